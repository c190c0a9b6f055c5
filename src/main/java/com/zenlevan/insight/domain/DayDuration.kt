/*
 * One day's workout totals: duration, workout count and workout type names.
 */
package com.zenlevan.insight.domain

import java.time.LocalDate

data class DayDuration(
    val date: LocalDate,
    val duration: Int,
    val workoutsCount: Int,
    val workoutTypeInternalNames: List<String>
)
