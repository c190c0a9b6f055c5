/*
 * Starts the pedometer foreground service from a WorkManager job. startWork enqueues one unique,
 * expedited request, and doWork starts the service and reports success.
 */
package tech.torravel.fitapps_step_tracker.worker

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import tech.torravel.fitapps_step_tracker.PedometerService

class StartPedometerServiceWorker(
    appContext: Context,
    params: WorkerParameters,
) : Worker(appContext, params) {

    override fun doWork(): Result {
        startPedometerService()
        return Result.success()
    }

    private fun startPedometerService() {
        val delayIntent = Intent(applicationContext, PedometerService::class.java)
        // Exceptions from this call are not caught here.
        ContextCompat.startForegroundService(applicationContext, delayIntent)
    }

    companion object {

        private const val START_PEDOMETER_SERVICE = "start_pedometer_service"

        fun startWork(context: Context) {
            // Runs as expedited work while quota allows; once quota runs out, it runs as ordinary
            // work instead of being dropped.
            val workBuilder = OneTimeWorkRequest.Builder(StartPedometerServiceWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            // With KEEP, a new request is discarded while work under this name is still pending or
            // running, so repeated calls do not queue a second start.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "start_pedometer_service",
                ExistingWorkPolicy.KEEP,
                workBuilder,
            )
        }
    }
}
