/*
 * Reports purchased courses to the backend in the background. startWork packs the given int IDs
 * into the work input and enqueues a one-time request that waits for a network connection, under
 * one unique name with APPEND, so successive calls run one after another as a chain. doWork later
 * reads the same key back, hands the IDs to the interactor, and asks WorkManager to retry on any
 * exception.
 */
package com.zenlevan.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenlevan.domain.interactors.courses.SendCoursePurchasedInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class SendCoursePurchasedWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sendCoursePurchasedInteractor: SendCoursePurchasedInteractor,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // A missing key yields null, in which case the interactor is skipped and the run still
            // counts as a success.
            val coursesInternalId = inputData.getIntArray(COURSES_INTERNAL_IDS)
            coursesInternalId?.let { sendCoursePurchasedInteractor.invoke(it.toList()) }
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {

        private const val UNIQUE_WORK_NAME = "SendCoursePurchase"

        fun startWork(
            workManager: WorkManager,
            guideInternalIds: List<Int>
        ) {
            WorkerStarter.networkConnected<SendCoursePurchasedWorker>(
                workName = UNIQUE_WORK_NAME,
                workManager = workManager,
                existingWorkPolicy = ExistingWorkPolicy.APPEND,
                params = Data.Builder()
                    .putIntArray(COURSES_INTERNAL_IDS, guideInternalIds.toIntArray())
                    .build()
            )
        }

        private const val COURSES_INTERNAL_IDS = "courses_internal_ids"
    }
}
