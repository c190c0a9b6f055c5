/*
 * Describes one serialized exercise record for kotlinx.serialization, with nested description and
 * audio objects.
 */
package com.zenlevan.workout.network.exercise

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties have no defaults, so decoding fails when a key is missing; exercise_id, activity_type
 * and media_url are renamed.
 */
@Serializable
data class ExerciseApiModel(
    @SerialName("exercise_id") val id: Int,
    val name: String,
    @SerialName("activity_type") val activityType: String,
    val preview: String,
    @SerialName("media_url") val mediaUrl: String,
    val pace: Double,
    val mets: Double,
    val info: Info,
    val audio: Audio
) {
    /**
     * Each list is required but may contain null entries.
     */
    @Serializable
    data class Info(
        @SerialName("body_parts") val bodyParts: List<Int?>,
        val equipment: List<Int?>,
        val instruction: List<String?>,
        val tips: List<String?>
    )

    /**
     * Null is accepted at every level: each Url, the tips list and its entries.
     */
    @Serializable
    data class Audio(
        val name: Url?,
        val instruction: Url?,
        val tips: List<Url?>?
    )

    @Serializable
    data class Url(
        val url: String?
    )
}
