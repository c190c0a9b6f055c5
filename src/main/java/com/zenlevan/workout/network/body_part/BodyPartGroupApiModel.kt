/*
 * Holds a group of body parts decoded from JSON, with body_parts read as a list of Int values.
 */
package com.zenlevan.workout.network.body_part

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BodyPartGroupApiModel(
    val id : Int,
    @SerialName("internal_name")
    val internalName : String,
    @SerialName("body_parts")
    val bodyParts : List<Int>,
    val name : String,
    val preview : String
)
