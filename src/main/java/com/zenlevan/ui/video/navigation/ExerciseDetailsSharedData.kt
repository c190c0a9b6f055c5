/*
 * Serializable pair of an exercise id and a workout id.
 */
package com.zenlevan.ui.video.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ExerciseDetailsSharedData(
    val exerciseId: Int,
    val workoutId: Int
)
