/*
 * Wraps a user's training data, which may be null when absent.
 */
package com.zenlevan.workout.domain

data class UserTrainingGoal(
    val trainingData: TrainingData?
)
