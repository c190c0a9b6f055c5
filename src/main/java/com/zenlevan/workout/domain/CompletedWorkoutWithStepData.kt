/*
 * Bundles a list of completed workouts and a timestamp with daily step data, which may be null.
 */
package com.zenlevan.workout.domain

import java.time.LocalDateTime
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

data class CompletedWorkoutWithStepData(
    val workoutList: List<CompletedWorkout>,
    val stepData: DailySteps?,
    val dateTime: LocalDateTime
)
