/*
 * Exposes the repository's insights-cache clearing as a callable object, so callers run it with
 * invoke() and no arguments.
 */
package com.zenlevan.workout.domain.interactors.insights

import com.zenlevan.workout.repository.WorkoutsRepository

import javax.inject.Inject

class ClearInsightsCacheInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {
    operator fun invoke() = workoutsRepository.clearInsightsCache()
}
