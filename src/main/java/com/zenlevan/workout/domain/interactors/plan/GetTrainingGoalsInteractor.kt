/*
 * Loads the list of training goals for the current user's gender and converts the repository model
 * into the domain TrainingGoals type.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.TrainingGoals
import com.zenlevan.workout.domain.mappers.TrainingGoalsMapper
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetTrainingGoalsInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val trainingGoalsMapper: TrainingGoalsMapper,
    private val environment: WorkoutModuleEnvironment
) {

    suspend operator fun invoke(): TrainingGoals {
        // The gender key is read from the environment on every call, so the result follows
        // whatever gender the environment reports at that moment.
        val model = workoutsRepository.getTrainingGoals(environment.getUserGenderKey())
        return trainingGoalsMapper.map(model)
    }
}
