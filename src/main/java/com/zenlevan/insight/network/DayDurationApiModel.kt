/*
 * JSON shape of one dated workout statistic: duration, workout count and workout type names, with
 * snake_case keys mapped by SerialName.
 */
package com.zenlevan.insight.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DayDurationApiModel(
    val date: String,
    val duration: Int,
    @SerialName("workouts_count")
    val workoutsCount: Int,
    @SerialName("workout_type_internal_names")
    val workoutTypeInternalNames: List<String>
)
