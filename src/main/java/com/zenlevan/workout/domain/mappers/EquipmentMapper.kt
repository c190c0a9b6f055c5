/*
 * Copies an equipment row's id, internal name, name, preview and description into the domain
 * Equipment one to one, and EquipmentGroupMapper applies it to each row of a group.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity
import com.zenlevan.workout.domain.Equipment
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipmentMapper @Inject constructor() : Mapper<EquipmentEntity, Equipment> {
    override fun map(from: EquipmentEntity): Equipment = Equipment(
        id = from.id,
        internalName = from.internalName,
        name = from.name,
        preview = from.preview,
        description = from.description
    )
}
