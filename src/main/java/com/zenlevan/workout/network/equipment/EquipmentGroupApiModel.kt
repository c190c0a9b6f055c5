/*
 * Holds an equipment group decoded from JSON, mapping internal_name to internalName and equipment
 * to an Int list.
 */
package com.zenlevan.workout.network.equipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when preview is missing or null, since it is non-nullable without a default.
 */
@Serializable
data class EquipmentGroupApiModel(
    val id: Int,
    @SerialName ("internal_name")
    val internalName: String,
    val description: String,
    val equipment: List<Int>,
    val name: String,
    val preview: String

)
