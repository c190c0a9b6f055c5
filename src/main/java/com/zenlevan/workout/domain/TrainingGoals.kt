/*
 * Wraps a list of training goals; the list itself is never null but may be empty.
 */
package com.zenlevan.workout.domain

data class TrainingGoals(
    val trainingGoalData: List<TrainingGoalData>
)
