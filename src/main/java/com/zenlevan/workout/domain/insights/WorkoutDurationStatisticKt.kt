/*
 * Maps workout duration API models into domain statistics, converting each day and parsing its
 * date through LocalDateUtils.
 */
@file:JvmName("WorkoutDurationStatisticKt")

package com.zenlevan.workout.domain.insights

import com.zenlevan.core.LocalDateUtils
import com.zenlevan.workout.network.insights.DayDurationApiModel
import com.zenlevan.workout.network.insights.WorkoutDurationStatisticApiModel

/**
 * Days are reversed after mapping, so API order [a, b, c] becomes [c, b, a]; weekDurationsCount is
 * copied as given, not recomputed from the list.
 */
fun WorkoutDurationStatisticApiModel.toWorkoutDurationStatistic() = WorkoutDurationStatistic(
    dailyAverage = dailyAverage,
    weeklyDiff = weeklyDiff,
    weekDurationsCount = weekDurationsCount,
    weekDurations = weekDurations.map { it.toDayDuration() }.reversed()
)

fun DayDurationApiModel.toDayDuration() = DayDuration(
    date = LocalDateUtils.getDateFromApi(date),
    duration = duration,
    workoutsCount = workoutsCount,
    workoutTypeInternalNames = workoutTypeInternalNames
)
