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
 * weekData is the mapped weekDurations list in reverse order, not the API order.
 */
fun WorkoutDurationStatisticApiModel.toWorkoutDurationStatistic(): WorkoutDurationStatistic = WorkoutDurationStatistic(
    averageDurationMinutes = dailyAverage,
    weeklyDifferenceInPercentage = weeklyDiff,
    weekData = weekDurations.map(DayDurationApiModel::toDayDuration).reversed()
)

fun DayDurationApiModel.toDayDuration(): DayDuration = DayDuration(
    date = LocalDateUtils.getDateFromApi(date),
    durationInMinutes = duration,
    workoutIds = workoutsCount,
    workoutInternalNameList = workoutTypeInternalNames,
)
