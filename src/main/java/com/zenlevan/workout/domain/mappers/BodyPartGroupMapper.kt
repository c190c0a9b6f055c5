/*
 * Copies a body-part group row into the domain BodyPartGroup field by field, and passes the row's
 * bodyParts value on unchanged as bodyPartIds without loading the parts themselves.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.domain.BodyPartGroup
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class BodyPartGroupMapper @Inject constructor() : Mapper<BodyPartGroupEntity, BodyPartGroup> {
    override fun map(from: BodyPartGroupEntity): BodyPartGroup = BodyPartGroup(
        id = from.id,
        internalName = from.internalName,
        name = from.name,
        preview = from.preview,
        bodyPartIds = from.bodyParts,
    )
}
