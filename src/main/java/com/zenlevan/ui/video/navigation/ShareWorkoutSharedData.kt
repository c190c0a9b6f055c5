/*
 * Bundles a WorkoutComplete with a non-null required flag for kotlinx.serialization, which needs
 * WorkoutComplete itself to be serializable.
 */
package com.zenlevan.ui.video.navigation

import com.zenlevan.workout.domain.WorkoutComplete
import kotlinx.serialization.Serializable

@Serializable
data class ShareWorkoutSharedData(
    val workoutComplete: WorkoutComplete,
    val isRequired: Boolean
)
