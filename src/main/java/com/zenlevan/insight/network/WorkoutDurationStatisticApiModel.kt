/*
 * Decodes workout duration statistics from snake_case JSON keys; weekly_diff may be null, and
 * week_durations holds DayDurationApiModel entries.
 */
package com.zenlevan.insight.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutDurationStatisticApiModel(
    @SerialName("daily_average") val dailyAverage: Int,
    @SerialName("weekly_diff") val weeklyDiff: Int?,
    @SerialName("week_durations") val weekDurations: List<DayDurationApiModel>
)
