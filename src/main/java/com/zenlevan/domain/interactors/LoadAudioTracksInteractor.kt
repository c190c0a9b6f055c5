/*
 * Starts the audio-track download worker through WorkManager, but only when the multimedia
 * repository reports that a download is needed.
 */
package com.zenlevan.domain.interactors

import androidx.work.WorkManager
import com.zenlevan.workers.LoadAudioTracksWorker
import com.zenlevan.workout.repository.MultimediaRepository
import javax.inject.Inject

class LoadAudioTracksInteractor @Inject constructor(
    private val multimediaRepository: MultimediaRepository,
    private val workManager: WorkManager,
) {
    suspend operator fun invoke() {
        // No work is enqueued when the repository reports no need.
        if (multimediaRepository.isNeedToDownloadAudioTracks()) {
            LoadAudioTracksWorker.startWork(workManager)
        }
    }
}
