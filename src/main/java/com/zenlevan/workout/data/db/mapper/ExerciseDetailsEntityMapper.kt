/*
 * Flattens an exercise API model, with its nested info and audio parts, into one details entity.
 * List fields are cleaned of null entries, and audio URLs stay nullable.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.exercise.ExerciseDetailsEntity
import com.zenlevan.workout.network.exercise.ExerciseApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class ExerciseDetailsEntityMapper @Inject constructor() : Mapper<ExerciseApiModel, ExerciseDetailsEntity> {

    override fun map(from: ExerciseApiModel): ExerciseDetailsEntity {
        // filterNotNull drops null entries, so [3, null, 5] becomes [3, 5]. audioTipsUrl is null
        // when the tips list is null; otherwise tips that are null or have a null url are skipped.
        return ExerciseDetailsEntity(
            id = from.id,
            name = from.name,
            mediaUrl = from.mediaUrl,
            bodyPartsIds = from.info.bodyParts.filterNotNull(),
            mets = from.mets,
            tips = from.info.tips.filterNotNull(),
            instruction = from.info.instruction.filterNotNull(),
            equipmentIds = from.info.equipment.filterNotNull(),
            audioNameUrl = from.audio.name?.url,
            audioInstructionUrl = from.audio.instruction?.url,
            audioTipsUrl = from.audio.tips?.mapNotNull { it?.url }
        )
    }
}
