/*
 * Use case that, when invoked, passes the injected WorkManager to the worker's startWork to
 * schedule clearing of cached workout player media.
 */
package com.zenlevan.domain.interactors.cache

import androidx.work.WorkManager
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker
import javax.inject.Inject

class ClearWorkoutMultimediaCacheWorkerInteractor @Inject constructor(
    private val workManager: WorkManager
) {
    operator fun invoke() {
        ClearWorkoutPlayerMediaCacheWorker.startWork(workManager)
    }
}
