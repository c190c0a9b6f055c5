/*
 * Decodes one completed workout from JSON, renaming snake_case keys to camelCase properties.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null id or workoutTypeId fails decoding, while the other fields accept null.
 */
@Serializable
data class CompletedHistoryWorkout(
    val calories: Float?,
    val date: String?,
    val emoji: String?,
    val id: Int,
    @SerialName("total_duration")
    val totalDuration: Float?,
    @SerialName("workout_type_id")
    val workoutTypeId: Int
)
