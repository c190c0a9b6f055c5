/*
 * Decodes a JSON object's "equipment_groups" array into EquipmentGroupApiModel entries using
 * kotlinx.serialization.
 */
package com.zenlevan.workout.network.equipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquipmentGroupListApiModel(
    @SerialName("equipment_groups")
    val equipmentGroups: List<EquipmentGroupApiModel>,
)
