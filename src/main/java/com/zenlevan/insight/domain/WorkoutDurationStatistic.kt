package com.zenlevan.insight.domain

data class WorkoutDurationStatistic(
    val dailyAverage: Int,
    val weeklyDiff: Int?,
    val weekDurations: List<DayDuration>
)
