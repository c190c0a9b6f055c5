/*
 * Looks up one workout type by id in the repository and converts it to the domain WorkoutType,
 * returning null when the repository returns null.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.repository.WorkoutsRepository

import javax.inject.Inject

class GetWorkoutTypeInteractor@Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {
    suspend operator fun invoke(workoutTypeId: Int): WorkoutType? =
        workoutsRepository.getWorkoutType(workoutTypeId = workoutTypeId)?.toWorkoutType()
}
