/*
 * Pairs a workout id and its workout type id with a calendar date.
 */
package com.zenlevan.workout.domain

import java.time.LocalDate

data class WelcomeWorkout(
     val workoutId: Int,
     val workoutTypeId: Int,
     val workoutDate: LocalDate,
)
