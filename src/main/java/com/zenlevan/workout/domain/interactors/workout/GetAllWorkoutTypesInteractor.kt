/*
 * Syncs workout types through the repository and maps each returned record to a domain
 * WorkoutType, keeping the order the repository returns.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetAllWorkoutTypesInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {

    suspend operator fun invoke(): List<WorkoutType> {
        return workoutsRepository.syncWorkoutTypes().map { it.toWorkoutType() }
    }
}
