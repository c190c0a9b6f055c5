/*
 * Loads the user's training goal for the gender key that the environment supplies. It then narrows
 * the goal's recommended and required workout-type id lists to the published ones before
 * converting it to domain data.
 */
package com.zenlevan.plan.domain.interactors.training_goal

import com.zenlevan.plan.data.db.entity.TrainingGoalEntity
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData
import com.zenlevan.plan.domain.models.training_goal.toTrainingGoalData
import com.zenlevan.plan.environment.PlanModuleEnvironment
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class GetUserTrainingGoalInteractor @Inject constructor(
    private val repository: PlanRepository,
    private val environment: PlanModuleEnvironment
) {
    suspend operator fun invoke(): TrainingGoalData? {
        // Returns null when the repository has no goal for this gender key. An id list that is
        // null stays null after filtering and does not become empty.
        return repository.getUserTrainingGoal(environment.getUserGenderKey())?.let { goal ->
            filterWorkoutTypes(goal)?.toTrainingGoalData()
        }
    }

    private suspend fun filterWorkoutTypes(goal: TrainingGoalEntity): TrainingGoalEntity? {
        return goal.copy(
            recommendedWorkoutsId = goal.recommendedWorkoutsId?.let { environment.filterPublishedWorkoutTypes(it) },
            requiredWorkoutsId = goal.requiredWorkoutsId?.let { environment.filterPublishedWorkoutTypes(it) })

    }
}
