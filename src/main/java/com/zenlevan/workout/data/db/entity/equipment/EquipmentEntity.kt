/*
 * Holds one equipment record; isValid accepts it only when preview is non-null.
 */
package com.zenlevan.workout.data.db.entity.equipment

data class EquipmentEntity(
    val id: Int,
    val internalName: String,
    val name: String,
    val preview: String?,
    val description: String,
) {
    fun isValid(): Boolean {
        if (preview == null) {
            return false
        }
        return true
    }
}
