/*
 * Domain model for weekly workout duration statistics, with mappers from the API models. The daily
 * average and the nullable weeklyDiff are copied as they are, and each day entry's date goes
 * through LocalDateUtils.
 */
package com.zenlevan.insight.domain

import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.insight.network.DayDurationApiModel
import com.zenlevan.insight.network.WorkoutDurationStatisticApiModel

data class WorkoutDurationStatistic(
    val dailyAverage: Int,
    val weeklyDiff: Int?,
    val weekDurations: List<DayDuration>
)

/**
 * weekDurations is the mapped API list in reverse order, not the API order.
 */
fun WorkoutDurationStatisticApiModel.toWorkoutDurationStatistic(): WorkoutDurationStatistic = WorkoutDurationStatistic(
    dailyAverage = dailyAverage,
    weeklyDiff = weeklyDiff,
    weekDurations = weekDurations.map(DayDurationApiModel::toDayDuration).reversed()
)

/**
 * Copies the duration, count and type names unchanged; only the date is converted.
 */
fun DayDurationApiModel.toDayDuration(): DayDuration = DayDuration(
    date = LocalDateUtils.getDateFromApi(date),
    duration = duration,
    workoutsCount = workoutsCount,
    workoutTypeInternalNames = workoutTypeInternalNames,
)
