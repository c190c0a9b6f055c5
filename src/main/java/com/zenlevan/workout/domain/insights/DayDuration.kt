/*
 * Holds one day's workout totals: date, duration, workout count and type internal names.
 */
package com.zenlevan.workout.domain.insights

import java.time.LocalDate

data class DayDuration(
    val date: LocalDate,
    val duration: Int,
    val workoutsCount: Int,
    val workoutTypeInternalNames: List<String>
)
