/*
 * Forces a fresh stories image download by clearing the repository and then running the usual load
 * step.
 */
package com.zenlevan.domain.interactors.stories

import com.zenlevan.data.repository.StoriesRepository
import javax.inject.Inject

class ReloadStoriesImagesInteractor @Inject constructor(
    private val storiesRepository: StoriesRepository,
    private val loadStoriesImageInteractor: LoadStoriesImageInteractor,
) {
    suspend operator fun invoke() {
        // Clearing comes first because the load step decides from repository state whether to
        // start any work.
        storiesRepository.clear()
        loadStoriesImageInteractor.invoke()
    }
}
