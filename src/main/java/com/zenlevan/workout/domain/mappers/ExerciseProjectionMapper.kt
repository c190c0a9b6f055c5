/*
 * Builds an ExercisePreview from a stored exercise, its position and the join row that holds that
 * exercise's activity data within a block.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.entity.exercise.ExerciseEntity
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockToExerciseJoin
import com.zenlevan.workout.domain.exercise.ExercisePreview
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

class ExerciseProjectionMapper @Inject constructor() : Mapper<ExerciseProjectionMapper.Params, ExercisePreview> {

    data class Params(
        val exercise: ExerciseEntity,
        val position: Int,
        val workoutBlockToExercise: WorkoutBlockToExerciseJoin,
    )

    /**
     * Each enum key is matched by equality, and with no match the first declared constant is used,
     * so reordering those enums changes the fallback. activityDataValue is truncated toward zero
     * by toInt, so 12.9f becomes 12.
     */
    override fun map(from: Params) = ExercisePreview(
        id = from.exercise.id,
        name = from.exercise.name,
        preview = from.exercise.preview,
        position = from.position,
        activityType = ExercisePlayer.ActivityType.values()
            .firstOrNull { it.key == from.exercise.activityType } ?: ExercisePlayer.ActivityType.values()[0],
        activityDataType = ExercisePlayer.ActivityDataType.values()
            .firstOrNull { it.key == from.workoutBlockToExercise.activityDataType } ?: ExercisePlayer.ActivityDataType.values()[0],
        activityDataValue = from.workoutBlockToExercise.activityDataValue.toInt()
    )
}
