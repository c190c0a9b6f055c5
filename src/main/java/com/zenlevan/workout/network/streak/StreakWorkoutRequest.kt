/*
 * Serializable request body that sends a date under "completed_date" together with a
 * "complete_required" flag.
 */
package com.zenlevan.workout.network.streak

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreakWorkoutRequest(
    @SerialName("complete_required") val completeRequired: Boolean,
    @SerialName("completed_date") val date: String
)
