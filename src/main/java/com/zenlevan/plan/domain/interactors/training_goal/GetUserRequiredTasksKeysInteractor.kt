/*
 * Lists the keys of the user's goal's required tasks.
 */
package com.zenlevan.plan.domain.interactors.training_goal

import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData
import javax.inject.Inject

class GetUserRequiredTasksKeysInteractor @Inject constructor(
  private val getUserTrainingGoalInteractor: GetUserTrainingGoalInteractor
) {
  suspend operator fun invoke(): List<String>? {
    // Null without a goal or required-task list; empty stays empty.
    return getUserTrainingGoalInteractor()?.requiredTasks?.map { dailyTasks -> dailyTasks.key }
  }
}
