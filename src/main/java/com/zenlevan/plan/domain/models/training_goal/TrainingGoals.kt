/*
 * Wraps a list of training goals in one value.
 */
package com.zenlevan.plan.domain.models.training_goal

data class TrainingGoals(
    val trainingGoalData: List<TrainingGoalData>
)
