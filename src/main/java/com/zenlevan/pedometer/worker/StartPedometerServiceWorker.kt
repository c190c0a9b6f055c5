/*
 * WorkManager job that starts the pedometer foreground service on the Android 12 and newer path.
 * startWork checks the permission first, then enqueues a single unique, expedited request. When
 * the job runs, its startServiceSafe override launches PedometerService with the application
 * context.
 */
package com.zenlevan.pedometer.worker

import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.zenlevan.core.extensions.android.startForegroundServiceSafeWithAttempt
import com.zenlevan.core.utils.PedometerUtil
import com.zenlevan.core.worker.BaseServiceWorker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_step_tracker.PedometerService

class StartPedometerServiceWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
) : BaseServiceWorker(
    appContext = appContext,
    params = params,
    serviceClass = PedometerService::class.java
) {
    override suspend fun startServiceSafe(intent: Intent) {

        // Builds its own Intent for PedometerService from applicationContext, then starts it
        // through startForegroundServiceSafeWithAttempt.
        val serviceIntent = Intent(applicationContext, PedometerService::class.java)
        applicationContext.startForegroundServiceSafeWithAttempt(serviceIntent)
    }

    companion object {
        /**
         * Unique work name. With KEEP, a second startWork call made while a request is still
         * pending or running is dropped instead of queuing a duplicate.
         */
        private const val START_PEDOMETER_SERVICE = "start_pedometer_service"

        fun startWork(context: Context) {
            // When the extra permission is missing, it logs a Throwable and returns without
            // enqueuing. This is the same check the Context caller makes before calling here.
            if (PedometerUtil.needAdditionalPermission(context = context)) {
                GlobalExceptionLogger.logException(
                    Throwable("Try to enqueue StartPedometerServiceWorker without permission on target SDK >= 34")
                )
                return
            }
            val sensorWorkRequest = OneTimeWorkRequest.Builder(StartPedometerServiceWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                START_PEDOMETER_SERVICE,
                ExistingWorkPolicy.KEEP,
                sensorWorkRequest
            )
        }
    }
}
