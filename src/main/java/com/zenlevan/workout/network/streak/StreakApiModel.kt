/*
 * Models the decoded streak response, keeping its dates as unparsed strings.
 */
package com.zenlevan.workout.network.streak

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key history fills completedDate as a list of StreakWorkoutApiModel.
 */
@Serializable
data class StreakApiModel(
    @SerialName("total_count") val totalCount: Int,
    @SerialName("last_goal_changed") val lastGoalChanged: String,
    @SerialName("streak_start_date") val streakStartDate: String?,
    @SerialName("history") val completedDate: List<StreakWorkoutApiModel>
)
