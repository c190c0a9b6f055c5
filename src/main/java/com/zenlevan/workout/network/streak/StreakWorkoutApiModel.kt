/*
 * Serializable model for one streak day: a date string and a completion flag, read from the JSON
 * key "is_complete".
 */
package com.zenlevan.workout.network.streak

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreakWorkoutApiModel(
    val date: String,
    @SerialName("is_complete") val isComplete: Boolean
)
