/*
 * Holds an equipment group, which refers to its member equipment by a list of ids.
 */
package com.zenlevan.workout.data.db.entity.equipment

data class EquipmentGroupEntity (
    val id: Int,
    val internalName: String,
    val description: String,
    val equipmentIds: List<Int>,
    val name: String,
    val preview: String,
)
