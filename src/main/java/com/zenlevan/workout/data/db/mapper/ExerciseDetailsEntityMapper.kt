package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.exercise.ExerciseDetailsEntity
import com.zenlevan.workout.network.exercise.ExerciseApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class ExerciseDetailsEntityMapper @Inject constructor() : Mapper<ExerciseApiModel, ExerciseDetailsEntity> {

    /**
     * Null entries in info lists are dropped. tipsAudioUrls is null without tips audio, and its
     * indices may not match tips once nulls are dropped.
     */
    override fun map(from: ExerciseApiModel): ExerciseDetailsEntity {
        return ExerciseDetailsEntity(
            id = from.id,
            exerciseName = from.name,
            mediaUrl = from.mediaUrl,
            bodyParts = from.info.bodyParts.filterNotNull(),
            mets = from.mets,
            tips = from.info.tips.filterNotNull(),
            instruction = from.info.instruction.filterNotNull(),
            equipment = from.info.equipment.filterNotNull(),
            nameAudioUrl = from.audio.name?.url,
            instructionAudioUrl = from.audio.instruction?.url,
            tipsAudioUrls = from.audio.tips?.mapNotNull { it?.url }
        )
    }
}
