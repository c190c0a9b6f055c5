/*
 * Queues one background run of SubmitPendingEventsWorker that waits for a connected network and,
 * on retry, backs off exponentially from 30 seconds.
 */
package com.zenlevan.domain.analytics

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zenlevan.workers.SubmitPendingEventsWorker

import dagger.Lazy

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingEventsFlushScheduler @Inject constructor(
    private val workManager: Lazy<WorkManager>,
) {

    /**
     * While work under WORK_NAME is still pending or running, KEEP makes a repeated call a no-op,
     * so only one flush is queued at a time.
     */
    fun schedule() {
        workManager.get().enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(SubmitPendingEventsWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    /* backoffDelay = */ 30,
                    TimeUnit.SECONDS
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        )
    }

    companion object {
        const val WORK_NAME = "submit_pending_events"
    }
}
