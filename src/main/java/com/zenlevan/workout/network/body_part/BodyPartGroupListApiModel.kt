/*
 * Maps a JSON object whose "body_part_groups" array becomes a list of groups through
 * kotlinx.serialization.
 */
package com.zenlevan.workout.network.body_part

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BodyPartGroupListApiModel(
    @SerialName("body_part_groups") val bodyPartGroups: List<BodyPartGroupApiModel>
)
