/*
 * Stamps the plan module's workout-cache cleared time with the current local time, then starts the
 * audio-track worker.
 */
package com.zenlevan.domain.interactors

import androidx.work.WorkManager
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.workers.LoadAudioTracksWorker
import java.time.LocalDateTime
import javax.inject.Inject

class ReloadWorkManagerInteractor @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val workManager: WorkManager,
) {
    suspend operator fun invoke() {
        planModuleConnector.setCacheWorkoutClearedDateTime(LocalDateTime.now())
        // Starts the worker with no download-needed check.
        LoadAudioTracksWorker.startWork(workManager)
    }
}
