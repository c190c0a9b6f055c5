/*
 * Maps the network user training goal into the domain model, keeping only the training days and
 * the goal id.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.domain.TrainingData
import com.zenlevan.workout.domain.UserTrainingGoal
import com.zenlevan.workout.network.UserTrainingGoalApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class UserTrainingGoalMapper @Inject constructor() :
    Mapper<UserTrainingGoalApiModel, UserTrainingGoal> {
    override fun map(from: UserTrainingGoalApiModel): UserTrainingGoal {
        return UserTrainingGoal(
            trainingData = TrainingData(
                trainingDays = from.trainingData?.trainingDays,
                trainingGoalId = from.trainingData?.trainingGoalId
            )
        )
    }
}
