/*
 * Starts the background stories image download through LoadStoriesImageWorker on WorkManager, but
 * only when the repository reports that images need downloading; otherwise the call does nothing.
 */
package com.zenlevan.domain.interactors.stories

import androidx.work.WorkManager
import com.zenlevan.data.repository.StoriesRepository
import com.zenlevan.workers.LoadStoriesImageWorker
import javax.inject.Inject

class LoadStoriesImageInteractor @Inject constructor(
    private val multimediaRepository: StoriesRepository,
    private val workManager: WorkManager,
) {

    suspend operator fun invoke() {
        if (multimediaRepository.isNeedToDownloadImages()) {
            LoadStoriesImageWorker.startWork(workManager)
        }
    }

}
