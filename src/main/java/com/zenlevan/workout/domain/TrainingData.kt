/*
 * Holds training days and a training goal id, both nullable so either may be missing.
 */
package com.zenlevan.workout.domain

data class TrainingData(
    val trainingDays: List<Int>?,
    val trainingGoalId: Int?,
)
