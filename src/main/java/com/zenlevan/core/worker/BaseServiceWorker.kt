/*
 * Defines an abstract CoroutineWorker that builds an explicit Intent for the service class given
 * to its constructor, passes it to the subclass's startServiceSafe, and then reports success. The
 * companion's startWork enqueues a subclass as unique, expedited one-time work keyed by a tag.
 */
package com.zenlevan.core.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

/**
 * Lightweight CoroutineWorker that starts a service through [startServiceSafe].
 * To use, extend this class and implement [startServiceSafe].
 */
abstract class BaseServiceWorker(
    appContext: Context,
    params: WorkerParameters,
    private val serviceClass: Class<*>
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val intent = Intent(applicationContext, serviceClass)
        startServiceSafe(intent)
        // Success is reported whenever startServiceSafe returns, whether or not the service
        // actually started.
        return Result.success()
    }

    /**
     * Starts the service described by [intent].
     */
    abstract suspend fun startServiceSafe(intent: Intent)

    companion object {
        // With ExistingWorkPolicy.KEEP, a call whose tag already has pending or running work is
        // ignored. When the expedited quota is used up, the request runs as ordinary work.
        inline fun <reified T : BaseServiceWorker> startWork(context: Context, tag: String) {
            val request = OneTimeWorkRequestBuilder<T>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, request)
        }
    }
}
