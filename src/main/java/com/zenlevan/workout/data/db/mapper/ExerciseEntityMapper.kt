/*
 * Builds a short exercise entity from an exercise as listed in a block, keeping only id, name,
 * preview, activity type and pace.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.exercise.ExerciseEntity
import com.zenlevan.workout.network.exercise.BlockExerciseApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class ExerciseEntityMapper @Inject constructor() : Mapper<BlockExerciseApiModel, ExerciseEntity> {

    override fun map(from: BlockExerciseApiModel): ExerciseEntity {
        // Fields are copied under the same names, with no conversion.
        return ExerciseEntity(
            id = from.id,
            name = from.name,
            preview = from.preview,
            activityType = from.activityType,
            pace = from.pace
        )
    }
}
