/*
 * Copies an equipment API model into a database entity with the same five fields.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity
import com.zenlevan.workout.network.equipment.EquipmentApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipmentMapper @Inject constructor() : Mapper<EquipmentApiModel, EquipmentEntity> {

    override fun map(from: EquipmentApiModel): EquipmentEntity {
        // Every field is passed through under the same name.
        return EquipmentEntity(
            id = from.id,
            internalName = from.internalName,
            name = from.name,
            preview = from.preview,
            description = from.description
        )
    }
}
