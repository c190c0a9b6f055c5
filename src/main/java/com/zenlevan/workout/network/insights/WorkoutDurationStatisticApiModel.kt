/*
 * Duration statistics: a daily average, an optional weekly difference, and per-day
 * DayDurationApiModel entries, with the count of those entries sent separately as
 * week_durations_count.
 */
package com.zenlevan.workout.network.insights

import com.google.gson.annotations.SerializedName

data class WorkoutDurationStatisticApiModel(@SerializedName("daily_average") val dailyAverage : Int,
                                            @SerializedName("weekly_diff") val weeklyDiff : Int?,
                                            @SerializedName("week_durations_count") val weekDurationsCount : Int,
                                            @SerializedName("week_durations") val weekDurations: List<DayDurationApiModel>)
