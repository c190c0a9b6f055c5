/*
 * Builds a domain EquipmentGroup from a pair whose first element supplies the group fields and
 * whose second element, a list of equipment rows, becomes the group's items.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity
import com.zenlevan.workout.data.db.entity.equipment.EquipmentGroupEntity
import com.zenlevan.workout.domain.EquipmentGroup
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipmentGroupMapper @Inject constructor(
    private val equipmentMapper: EquipmentMapper
) : Mapper<Pair<EquipmentGroupEntity, List<EquipmentEntity>>, EquipmentGroup> {
    override fun map(from: Pair<EquipmentGroupEntity, List<EquipmentEntity>>): EquipmentGroup =
        EquipmentGroup(
            id = from.first.id,
            internalName = from.first.internalName,
            name = from.first.name,
            description = from.first.description,
            preview = from.first.preview,
            equipments = equipmentMapper.map(from.second)
        )
}
