/*
 * Loads the training goals for the user's gender key and narrows each goal's recommended and
 * required workout lists through the environment's published-workout filter before converting them
 * to goal data.
 */
package com.zenlevan.plan.domain.interactors.training_goal

import com.zenlevan.plan.data.db.entity.TrainingGoalEntity
import com.zenlevan.plan.domain.models.training_goal.TrainingGoals
import com.zenlevan.plan.domain.models.training_goal.toTrainingGoalData
import com.zenlevan.plan.environment.PlanModuleEnvironment
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class GetTrainingGoalsInteractor @Inject constructor(
  private val repository: PlanRepository,
  private val environment: PlanModuleEnvironment
) {
  suspend operator fun invoke(): TrainingGoals {
    val gender = environment.getUserGenderKey()
    val goals = repository.fetchTrainingGoals(gender).map { filterWorkoutTypes(it) }
    return TrainingGoals(goals.map { it.toTrainingGoalData() })
  }

  /**
   * Returns a filtered copy; a null list stays null rather than becoming empty. Goals are filtered
   * one at a time, keeping fetch order.
   */
  private suspend fun filterWorkoutTypes(goal: TrainingGoalEntity): TrainingGoalEntity {
    return goal.copy(
      recommendedWorkoutsId = goal.recommendedWorkoutsId?.let { environment.filterPublishedWorkoutTypes(it) },
      requiredWorkoutsId = goal.requiredWorkoutsId?.let { environment.filterPublishedWorkoutTypes(it) }
    )
  }
}
