/*
 * Copies an equipment group API model into a database entity.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.equipment.EquipmentGroupEntity
import com.zenlevan.workout.network.equipment.EquipmentGroupApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipmentGroupMapper @Inject constructor() : Mapper<EquipmentGroupApiModel, EquipmentGroupEntity> {

    override fun map(from: EquipmentGroupApiModel): EquipmentGroupEntity {
        // The API's equipment list is stored under equipmentIds as given, with no null filtering.
        return EquipmentGroupEntity(
            id = from.id,
            internalName = from.internalName,
            name = from.name,
            preview = from.preview,
            description = from.description,
            equipmentIds = from.equipment
        )
    }
}
