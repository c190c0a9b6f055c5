/*
 * Starts the user-features sync worker through WorkManager; this is a plain non-suspending call,
 * so it can run outside a coroutine.
 */
package com.zenlevan.domain.interactors

import androidx.work.WorkManager
import com.zenlevan.workers.SyncUserFeaturesWorker
import javax.inject.Inject

class ScheduleSyncUserFeaturesInteractor @Inject constructor(
    private val workManager: WorkManager,
) {
    operator fun invoke() {
        SyncUserFeaturesWorker.startWork(workManager)
    }
}
