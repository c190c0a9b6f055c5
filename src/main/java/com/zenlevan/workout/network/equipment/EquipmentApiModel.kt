/*
 * Holds one equipment item decoded from JSON, mapping the key internal_name to internalName;
 * preview may be null.
 */
package com.zenlevan.workout.network.equipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquipmentApiModel(
    val description: String,
    val id: Int,
    @SerialName("internal_name")
    val internalName: String,
    val name: String,
    val preview: String?

)
