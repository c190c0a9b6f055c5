/*
 * Tells whether the user's current training goal lists the given task type as required, giving
 * false if the goal or its list is missing.
 */
package com.zenlevan.plan.domain.interactors.training_goal

import com.zenlevan.plan.domain.models.training_goal.RequiredTaskType
import javax.inject.Inject

class IsRequiredForUserGoalInteractor @Inject constructor(
    private val getUserTrainingGoalInteractor: GetUserTrainingGoalInteractor,
) {
    suspend operator fun invoke(type: RequiredTaskType): Boolean {
        return getUserTrainingGoalInteractor()?.requiredTasks?.contains(type) ?: false
    }
}
