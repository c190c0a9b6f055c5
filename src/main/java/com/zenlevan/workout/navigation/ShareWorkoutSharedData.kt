/*
 * Serializable payload pairing a WorkoutComplete, which must itself be serializable, with an
 * isRequired flag.
 */
package com.zenlevan.workout.navigation

import com.zenlevan.workout.domain.WorkoutComplete
import kotlinx.serialization.Serializable

@Serializable
data class ShareWorkoutSharedData(
    val workoutComplete: WorkoutComplete,
    val isRequired: Boolean,
)
