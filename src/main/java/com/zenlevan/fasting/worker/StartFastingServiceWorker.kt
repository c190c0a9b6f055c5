/*
 * Starts FastingService from a one-off WorkManager job. startWork enqueues a unique request that
 * is expedited when quota allows. When the job runs, the override builds its own explicit intent
 * for FastingService and passes it to startServiceSafeWithAttempt.
 */
package com.zenlevan.fasting.worker

import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.zenlevan.core.extensions.android.startServiceSafeWithAttempt
import com.zenlevan.core.worker.BaseServiceWorker
import com.zenlevan.fasting.service.FastingService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class StartFastingServiceWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
) : BaseServiceWorker(appContext, params, FastingService::class.java) {

    override suspend fun startServiceSafe(intent: Intent) {
        // A new explicit intent replaces the parameter, so nothing carried by the incoming intent
        // reaches the service.
        val intent = Intent(applicationContext, FastingService::class.java)
        applicationContext.startServiceSafeWithAttempt(intent)
    }
    companion object {
        /**
         * This is the unique work name. Under KEEP, calling startWork while a request with this
         * name is pending or running keeps the existing request and drops the new one.
         */
        private const val START_FASTING_SERVICE = "start_fasting_service"

        fun startWork(context: Context) {
            val oneTimeWorkRequest =
                OneTimeWorkRequest.Builder(StartFastingServiceWorker::class.java)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(START_FASTING_SERVICE, ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }
}
