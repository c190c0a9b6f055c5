/*
 * Fetches the user's stored training goal from the repository and maps it to the domain
 * UserTrainingGoal, with no caching or filtering added here.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.UserTrainingGoal
import com.zenlevan.workout.domain.mappers.UserTrainingGoalMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetUserTrainingGoalInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val userTrainingGoalMapper: UserTrainingGoalMapper
) {

    suspend operator fun invoke(): UserTrainingGoal {
        val model = workoutsRepository.getUserTrainingGoal()
        // Callers never see the raw repository model; they only get what the mapper returns.
        return userTrainingGoalMapper.map(model)
    }
}
