/*
 * Builds and enqueues unique one-time work that runs only with a connected network, with
 * exponential backoff and optional input data. Both purchase workers use it to start their chains.
 */
package com.zenlevan.workers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object WorkerStarter {

    /**
     * reified T lets OneTimeWorkRequestBuilder get the worker class. With the default 10_000 ms
     * backoff, retries wait about 10, 20, 40 seconds and so on.
     */
    inline fun <reified T : CoroutineWorker> networkConnected(
        workName: String,
        workManager: WorkManager,
        existingWorkPolicy: ExistingWorkPolicy,
        params: Data? = null,
        backoffDelay: Long = 10_000,
        backoffTimeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val work = OneTimeWorkRequestBuilder<T>()
            .setBackoffCriteria(
                backoffPolicy = BackoffPolicy.EXPONENTIAL,
                backoffDelay = backoffDelay,
                timeUnit = backoffTimeUnit,
            )
            .setConstraints(constraints)
            .also { if (params != null) it.setInputData(params) }
            .build()

        workManager.enqueueUniqueWork(workName, existingWorkPolicy, work)
    }

}
