/*
 * Holds one audio track decoded from JSON by kotlinx.serialization, so its property names and
 * types must match the payload.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps each snake_case key; only audio value and audio text accept JSON null.
 */
@Serializable
data class AudioTrackApiModel(
    val id: Int,
    @SerialName("workout_type_ids") val workoutTypeIds: List<Int>,
    val language: String,
    @SerialName("audio_type") val audioType: String,
    @SerialName("audio_value") val audioValue: Int?,
    @SerialName("audio_text") val audioText: String?,
    @SerialName("audio_url") val audioUrl: String,
    @SerialName("updated_at") val updatedAt: String,
)
