/*
 * Keeps user features in sync by running the sync interactor about once a day while a network is
 * connected. startWork registers a unique periodic request with KEEP, so repeated calls leave an
 * already scheduled request and its timing untouched. doWork reports success, or a retry that uses
 * the linear backoff, and lets coroutine cancellation propagate.
 */
package com.zenlevan.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenlevan.user.interactors.user_features.SyncUserFeaturesInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

class SyncUserFeaturesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val syncUserFeaturesInteractor: SyncUserFeaturesInteractor,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A failure here is retried with the linear backoff instead of waiting for the next
        // period.
        return try {
            syncUserFeaturesInteractor()
            Result.success()
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled worker is not reported as a retry by the generic catch
            // below.
            throw e
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {
        fun startWork(workManager: WorkManager) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The 24-hour period with a 1-hour flex interval lets each run happen within the last
            // hour of its period. The linear backoff from 10 seconds waits 10, 20, 30 seconds and
            // so on after successive failures.
            val work = PeriodicWorkRequest
                .Builder(
                    SyncUserFeaturesWorker::class.java,
                    Duration.ofHours(24),
                    Duration.ofHours(1),
                )
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .build()

            workManager.enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                work
            )
        }

        private const val WORK_NAME = "sync_user_features"
    }
}
