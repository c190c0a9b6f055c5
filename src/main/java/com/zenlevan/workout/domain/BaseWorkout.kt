/*
 * Common contract for workouts: id, required flag, total duration, type and calories.
 */
package com.zenlevan.workout.domain

import java.time.Duration

interface BaseWorkout {

    val id: Int
    val isRequired: Boolean
    val totalTime: Duration
    val workoutType: WorkoutType
    val calories: Float
}
