/*
 * Holds one day in a streak and whether its workout was completed.
 */
package com.zenlevan.workout.domain.streak

import java.time.LocalDate

data class StreakWorkout(
    val date: LocalDate,
    val completed: Boolean,
)
