/*
 * Clears the workout player's multimedia cache, then the insights cache, then the repository
 * cache, waiting for each before starting the next.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.interactors.ClearWorkoutPlayerMultimediaCacheInteractor
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class DropWorkoutDataInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val clearWorkoutPlayerMultimediaCacheInteractor: ClearWorkoutPlayerMultimediaCacheInteractor,
    private val workoutModuleEnvironment: WorkoutModuleEnvironment
) {

    /**
     * If one step throws, the later steps do not run.
     */
    suspend operator fun invoke() {
        clearWorkoutPlayerMultimediaCacheInteractor()
        workoutModuleEnvironment.clearInsightsCache()
        workoutsRepository.clearCache()
    }
}
