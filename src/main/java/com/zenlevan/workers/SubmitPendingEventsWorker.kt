/*
 * Forces the analytics tracker to upload its pending events. Any thrown error becomes a retry
 * until the attempt limit is reached, and then a failure.
 */
package com.zenlevan.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.isNetworkUnavailable
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class SubmitPendingEventsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val fcAnalytics: FCAnalytics,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val e = runCatching { fcAnalytics.forceUploadEvents() }.exceptionOrNull()
        return when {
            // Все ок
            e == null -> Result.success()

            // Другие ошибки логируем и по возможности пытаемся повторить запрос с гарантией,
            // что воркер завершится принудительно если вышло три попытки
            else -> {
                // Network-unavailable errors skip logging but still follow the same retry rule.
                if (!e.isNetworkUnavailable()) GlobalExceptionLogger.logException(e)
                // runAttemptCount starts at 0, so the runs with counts 0, 1 and 2 retry and the
                // run with count 3 fails, giving four runs at most.
                if (runAttemptCount < MAX_RETRY_COUNT) Result.retry() else Result.failure()
            }
        }
    }

    companion object {
        private const val MAX_RETRY_COUNT = 3
    }
}
