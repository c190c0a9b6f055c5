/*
 * Clears the workout player's media cache as a weekly background job. startWork enqueues a
 * periodic request under a fixed unique name. WorkManager builds the worker through Hilt assisted
 * injection: it supplies the context and parameters, and the interactor comes from the dependency
 * graph. doWork hands the clearing to the interactor.
 */
package com.zenlevan.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import tech.torravel.fitapps_workout_player.domain.interactor.ClearMediaCacheInteractor

@HiltWorker
internal class ClearWorkoutPlayerMediaCacheWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val clearMediaCacheInteractor: ClearMediaCacheInteractor
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        clearMediaCacheInteractor.invoke()
        // Success is reported once the interactor returns, without checking any result.
        return Result.success()
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "ClearCacheJob"

        fun startWork(workManager: WorkManager) {
            // The job runs only while the device is idle, so clearing does not compete with active
            // use.
            val constraints: Constraints = Constraints.Builder()
                .setRequiresDeviceIdle(true)
                .build()

            val periodicWorkRequest = PeriodicWorkRequest
                .Builder(
                    ClearWorkoutPlayerMediaCacheWorker::class.java,
                    7,
                    TimeUnit.DAYS
                )
                .setConstraints(constraints)
                .build()

            // UPDATE keeps an already enqueued job with this name and applies the new request's
            // settings, so repeated calls do not stack duplicate schedules.
            workManager.enqueueUniquePeriodicWork(
                UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                periodicWorkRequest
            )
        }
    }

}
