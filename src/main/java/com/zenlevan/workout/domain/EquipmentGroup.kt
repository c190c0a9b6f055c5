/*
 * Defines a serializable equipment group carrying its identifiers, display text, preview and the
 * list of equipment it contains.
 */
package com.zenlevan.workout.domain

import kotlinx.serialization.Serializable

@Serializable
data class EquipmentGroup(
    val id: Int,
    val internalName: String,
    val name: String,
    val description: String,
    val preview: String,
    val equipments: List<Equipment>
) {
    companion object {
        /**
         * Placeholder group with id 0, empty description and preview, and a single stub equipment.
         */
        val STUB = EquipmentGroup(
            id = 0, internalName = "equipment_group", name = "EquipmentGroup", description = "",
            preview = "",
            equipments = listOf(Equipment.STUB)
        )
    }
}
