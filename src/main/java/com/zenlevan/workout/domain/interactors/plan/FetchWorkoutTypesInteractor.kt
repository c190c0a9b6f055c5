/*
 * Loads the workout types for the current user's gender key from the repository and maps each
 * stored entity to the domain WorkoutType.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class FetchWorkoutTypesInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutModuleEnvironment: WorkoutModuleEnvironment,
) {
    suspend operator fun invoke(): List<WorkoutType> {
        val gender = workoutModuleEnvironment.getUserGenderKey()
        // The mapping is one-to-one, so the order and count of the result follow what the
        // repository returns.
        return workoutsRepository.fetchWorkoutTypes(gender).map(WorkoutTypeEntity::toWorkoutType)
    }
}
