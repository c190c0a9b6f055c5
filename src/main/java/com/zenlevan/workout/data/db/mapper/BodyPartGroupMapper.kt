/*
 * Copies a body part group API model into a database entity, field for field.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.network.body_part.BodyPartGroupApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class BodyPartGroupMapper @Inject constructor() : Mapper<BodyPartGroupApiModel, BodyPartGroupEntity> {

    override fun map(from: BodyPartGroupApiModel): BodyPartGroupEntity {
        // bodyParts is passed on as given, with no filtering of entries, unlike the list fields in
        // ExerciseDetailsEntityMapper.
        return BodyPartGroupEntity(
            id = from.id,
            internalName = from.internalName,
            name = from.name,
            preview = from.preview,
            bodyParts = from.bodyParts
        )
    }
}
