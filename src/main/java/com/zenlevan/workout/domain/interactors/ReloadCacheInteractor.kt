/*
 * Refreshes cached workout content by dropping the stored exercise data and then both multimedia
 * caches, without touching workout setting preferences.
 */
package com.zenlevan.workout.domain.interactors

import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class ReloadCacheInteractor @Inject constructor(
    private val clearWorkoutPlayerMultimediaCacheInteractor: ClearWorkoutPlayerMultimediaCacheInteractor,
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke() {
        // Unlike the full wipe, this clears only exercise data from the repository.
        workoutsRepository.clearExerciseData()
        clearWorkoutPlayerMultimediaCacheInteractor.invoke()
    }
}
