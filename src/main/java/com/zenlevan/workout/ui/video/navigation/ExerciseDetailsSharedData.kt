/*
 * Pairs an exercise id with its workout id as one kotlinx-serializable value.
 */
package com.zenlevan.workout.ui.video.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ExerciseDetailsSharedData(
    val exerciseId: Int,
    val workoutId: Int,
)
