/*
 * Exception with a fixed message saying schedules, workouts or workout types are empty.
 */
package com.zenlevan.workout.repository.exception

class EmptyWorkoutScheduleSyncException : Exception(
    "Schedules or Workouts or WorkoutTypes is empty"
)
