/*
 * Copies a body part API model into a database entity with the same four fields.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.body_part.BodyPartEntity
import com.zenlevan.workout.network.body_part.BodyPartApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class BodyPartMapper @Inject constructor() : Mapper<BodyPartApiModel, BodyPartEntity> {

    override fun map(from: BodyPartApiModel): BodyPartEntity {
        // Each field keeps its name; nothing is converted or defaulted.
        return BodyPartEntity(
            id = from.id,
            internalName = from.internalName,
            name = from.name,
            preview = from.preview
        )
    }
}
