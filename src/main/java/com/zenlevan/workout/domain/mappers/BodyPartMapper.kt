/*
 * Copies a body-part row's id, internal name, name and preview into the domain BodyPart one to
 * one, with no checks or defaults.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.entity.body_part.BodyPartEntity
import com.zenlevan.workout.domain.BodyPart
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class BodyPartMapper @Inject constructor() : Mapper<BodyPartEntity, BodyPart> {
    override fun map(from: BodyPartEntity): BodyPart = BodyPart(
        id = from.id,
        internalName = from.internalName,
        name = from.name,
        preview = from.preview,
    )
}
