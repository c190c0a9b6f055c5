/*
 * Serializable bundle of a completed workout, its optional schedule (nullable) and the
 * welcome-workout flag.
 */
package com.zenlevan.ui.video.navigation

import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule
import kotlinx.serialization.Serializable

@Serializable
data class CompleteWorkoutSharedData(
    val workoutComplete: WorkoutComplete,
    val workoutSchedule: WorkoutSchedule?,
    val isWelcomeWorkout: Boolean
)
