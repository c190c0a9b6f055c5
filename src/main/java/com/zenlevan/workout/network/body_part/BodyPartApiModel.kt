/*
 * Holds one body part decoded from JSON, reading the internal_name key into internalName.
 */
package com.zenlevan.workout.network.body_part

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BodyPartApiModel(
    val id : Int,
    @SerialName("internal_name")
    val internalName : String,
    val name : String,
    val preview : String
)
