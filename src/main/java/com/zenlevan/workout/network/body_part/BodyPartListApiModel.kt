/*
 * Maps a JSON object whose "body_parts" array becomes a list through kotlinx.serialization.
 */
package com.zenlevan.workout.network.body_part

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BodyPartListApiModel(
    @SerialName("body_parts") val bodyParts: List<BodyPartApiModel>
)
