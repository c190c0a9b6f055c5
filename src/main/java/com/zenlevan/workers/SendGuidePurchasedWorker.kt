/*
 * Reports purchased guides to the backend in the same way as the course worker, but with string
 * IDs. startWork stores them as a string array in the input data and enqueues an APPEND chain
 * under its own unique name that waits for a network connection. doWork retries on failures,
 * except for one specific 400 response, which is treated as final so the same request is not sent
 * again.
 */
package com.zenlevan.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenlevan.domain.interactors.guides.SendPurchasedGuidesInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import retrofit2.HttpException

class SendGuidePurchasedWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sendPurchasedGuidesInteractor: SendPurchasedGuidesInteractor,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val guidesInternalIds = inputData.getStringArray(GUIDES_INTERNAL_IDS)
            guidesInternalIds?.let { sendPurchasedGuidesInteractor.invoke(it.toList()) }
            Result.success()
        } catch (e: Exception) {
            // For example, a 400 whose error body contains "Bad Request" ends as success, while a
            // 400 with any other body, a 500 or an IOException all go to retry.
            if (e is HttpException && e.isBadRequest()) Result.success()
            else Result.retry()
        }
    }

    private fun HttpException.isBadRequest(): Boolean = this.code() == 400
        && this.response()?.errorBody()?.string()?.contains("Bad Request") == true

    companion object {

        private const val UNIQUE_WORK_NAME = "SendGuidePurchase"

        fun startWork(
            workManager: WorkManager,
            guideInternalIds: List<String>
        ) {
            WorkerStarter.networkConnected<SendGuidePurchasedWorker>(
                workName = UNIQUE_WORK_NAME,
                workManager = workManager,
                existingWorkPolicy = ExistingWorkPolicy.APPEND,
                params = Data.Builder()
                    .putStringArray(GUIDES_INTERNAL_IDS, guideInternalIds.toTypedArray())
                    .build()
            )
        }

        private const val GUIDES_INTERNAL_IDS = "guides_internal_ids"
    }
}
