/*
 * Summarises workout duration as a daily average, an optional weekly difference and per-day
 * durations.
 */
package com.zenlevan.workout.domain.insights

data class WorkoutDurationStatistic(
    val dailyAverage: Int,
    val weeklyDiff: Int?,
    val weekDurationsCount: Int,
    val weekDurations: List<DayDuration>
)
