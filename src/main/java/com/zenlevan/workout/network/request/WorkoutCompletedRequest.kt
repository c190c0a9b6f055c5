/*
 * Holds the JSON body that reports a finished workout; the nullable fields may be sent as null.
 */
package com.zenlevan.workout.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys come from the SerialName values, not from the property names.
 */
@Serializable
data class WorkoutCompletedRequest(
    @SerialName("is_planed") val isPlanned: Boolean,
    @SerialName("workout_id") val workoutId: Int,
    @SerialName("emoji") val emoji: String?,
    @SerialName("fact_duration") val factDuration: Float?,
    @SerialName("complete_date") val completeDate: String?
)
