/*
 * Bundles a completed workout, its schedule (which may be null) and a welcome-workout flag into
 * one kotlinx-serializable value.
 */
package com.zenlevan.workout.ui.video.navigation

import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule
import kotlinx.serialization.Serializable

@Serializable
data class CompleteWorkoutSharedData(
    val workoutComplete: WorkoutComplete,
    val workoutSchedule: WorkoutSchedule?,
    val isWelcomeWorkout: Boolean,
)
