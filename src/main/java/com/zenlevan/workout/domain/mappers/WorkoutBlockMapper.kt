/*
 * Converts workout-block projections into BlockExercisePreview objects together with their
 * exercises. The single-item map builds one block and uses ExerciseProjectionMapper for each
 * joined exercise. The list overload maps every block, orders the blocks by position, and numbers
 * TRAINING blocks by setting headerIndex on the built objects.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.projection.WorkoutBlockWithExercisesProjection
import com.zenlevan.workout.domain.BlockExercisePreview
import com.zenlevan.workout.domain.exercise.ExercisePreview
import java.time.Duration
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer

class WorkoutBlockMapper @Inject constructor(
    private val exerciseProjectionMapper: ExerciseProjectionMapper
) : Mapper<WorkoutBlockWithExercisesProjection, BlockExercisePreview> {

    override fun map(from: WorkoutBlockWithExercisesProjection) = BlockExercisePreview(
        blockId = from.workoutBlock.id,
        loopCount = from.workoutBlock.loopCount,
        position = from.userWorkoutToWorkoutBlockJoin.position,
        exercises = mapExercises(from),
        duration = Duration.ofSeconds(from.workoutBlock.durationSecond.toLong()),
        blockType = BlockExercisePlayer.Type.values()
            .firstOrNull { it.key == from.workoutBlock.blockType } ?: BlockExercisePlayer.Type.values()[0],
    )

    override fun map(from: List<WorkoutBlockWithExercisesProjection>): List<BlockExercisePreview> {
        val workoutBlocks = from
            .map { map(from = it) }
            .sortedBy { it.position }

        val workoutBlocksByTypes = workoutBlocks.filter { it.blockType == BlockExercisePlayer.Type.TRAINING }
        // Headers are numbered only when more than one TRAINING block exists; with a single one,
        // headerIndex keeps its constructed value. For example, three training blocks get 1, 2 and
        // 3 in position order, and blocks of other types are skipped.
        if (workoutBlocksByTypes.size > 1) {
            workoutBlocksByTypes.forEachIndexed { index, block -> block.headerIndex = index + 1 }
        }

        return workoutBlocks
    }

    private fun mapExercises(block: WorkoutBlockWithExercisesProjection): List<ExercisePreview> {
        val orderedExercises = block.workoutBlockToExerciseJoin
            .mapNotNull {
                // A join row is dropped when no exercise matches its exerciseId or when its
                // activityDataValue is 0f, so zero-valued entries never reach the preview.
                val exercise = block.exercises.find { exercise ->
                    it.exerciseId == exercise.id && it.activityDataValue != 0f
                } ?: return@mapNotNull null

                exerciseProjectionMapper.map(
                    from = ExerciseProjectionMapper.Params(
                        exercise = exercise,
                        position = it.position,
                        workoutBlockToExercise = it
                    )
                )
            }
            .sortedBy { it.position }

        return orderedExercises
    }
}
