/*
 * Builds the ordered sequence of workout blocks the player runs. Blocks from the repository are
 * sorted by their position in the workout and repeated loopCount times. mapBlocks then turns each
 * entry of that expanded list into a BlockExercisePlayer, and mapExerciseFitPlayer converts its
 * exercises. Each exercise is flagged if it appears for the first time across the whole expanded
 * list, so the full list must exist before mapping starts. An unknown block type, or a join whose
 * exercise is missing from its block, throws NoSuchElementException. A repetition exercise with
 * zero pace or zero value is logged and dropped.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.db.entity.exercise.ExerciseEntity
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockToExerciseJoin
import com.zenlevan.workout.data.db.projection.WorkoutBlockWithExercisesProjection
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.Duration
import java.util.NoSuchElementException
import javax.inject.Inject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

class LoadPlayerDataInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(
        workoutId: Int,
        workoutTypeId: Int,
    ): List<BlockExercisePlayer> {
        val blocks: List<WorkoutBlockWithExercisesProjection> = workoutsRepository
            .getWorkoutBlocks(workoutId = workoutId)
            .sortedBy {
                it.userWorkoutToWorkoutBlockJoin.position
            }
            .flatMap {
                // Each block is repeated loopCount times in a row, so a block with loopCount 3
                // becomes three entries and one with loopCount 0 disappears.
                List(
                    size = it.workoutBlock.loopCount
                ) { _ -> it }
            }

        // mapBlocks gets the whole expanded list with an index because it looks back at earlier
        // entries to set the first-occurrence flag.
        return List(blocks.size) { index ->
            mapBlocks(
                blocks = blocks,
                index = index,
                workoutTypeId = workoutTypeId,
            )
        }
    }

    private fun mapBlocks(
        blocks: List<WorkoutBlockWithExercisesProjection>,
        index: Int,
        workoutTypeId: Int,
    ): BlockExercisePlayer {
        val initBlock = blocks[index]

        // Joins with activityDataValue of 0 or less are skipped, and the rest play in position
        // order.
        val sortedJoins = initBlock.workoutBlockToExerciseJoin
            .filter { it.activityDataValue > 0 }
            .sortedBy { it.position }

        val mappedExercises = sortedJoins
            .mapIndexed { idx, exerciseJoin ->
                val exercise = initBlock.exercises.find { it.id == exerciseJoin.exerciseId }
                    ?: throw NoSuchElementException("No such exercise with id = ${exerciseJoin.exerciseId}")

                // blocks.take(index) includes earlier loop copies of the same block, so with
                // loopCount 2 only the first copy flags its exercises. The look-back checks the
                // unfiltered exercises lists, so an exercise counts as seen in an earlier block
                // even if its joins there were all skipped.
                ExerciseContent(
                    entity = exercise,
                    join = exerciseJoin,
                    // First occurrence within this block and not present in any earlier block
                    isFirstUniqueExercise = idx == sortedJoins.indexOfFirst { it.exerciseId == exercise.id } &&
                            blocks.take(index).all { previousItem ->
                                previousItem.exercises.none { previousExercise ->
                                    previousExercise.id == exercise.id
                                }
                            }
                )
            }

        return BlockExercisePlayer(
            id = initBlock.workoutBlock.id,
            blockType = BlockExercisePlayer.Type.values()
                .find { it.key == initBlock.workoutBlock.blockType }
                ?: throw NoSuchElementException("Unknown block type: ${initBlock.workoutBlock.blockType}"),
            exercises = mapExerciseFitPlayer(
                exercises = mappedExercises,
                workoutTypeId = workoutTypeId,
            ),
        )
    }

    private fun mapExerciseFitPlayer(
        exercises: List<ExerciseContent>,
        workoutTypeId: Int,
    ): List<ExerciseFitPlayer> {
        return exercises.mapNotNull {
            val exerciseFitPlayer = ExerciseFitPlayer(
                id = it.entity.id,
                name = it.entity.name,
                preview = it.entity.preview,
                introDuration = Duration.ofSeconds(it.join.introSecond.toLong()),
                activityType = ExercisePlayer.ActivityType.values()
                    .find { type -> type.key == it.entity.activityType }
                    ?: ExercisePlayer.ActivityType.values()[0],
                activityDataType = ExercisePlayer.ActivityDataType.values()
                    .find { type -> type.key == it.join.activityDataType }
                    ?: ExercisePlayer.ActivityDataType.values()[0],
                activityDataValue = it.join.activityDataValue,
                pace = it.entity.pace,
                isFirstUniqueExerciseInWorkout = it.isFirstUniqueExercise,
                workoutTypeId = workoutTypeId,
            )
            // A repetition exercise with zero pace or zero count is logged and left out. A block
            // can therefore have fewer exercises than kept joins. Other data types are kept
            // whatever their pace.
            if (exerciseFitPlayer.activityDataType == ExercisePlayer.ActivityDataType.REPETITION &&
                (exerciseFitPlayer.pace == .0 || exerciseFitPlayer.activityDataValue == .0f)
            ) {
                GlobalExceptionLogger.logException(
                    RuntimeException("Bad exercise: $exerciseFitPlayer")
                )
                return@mapNotNull null
            }
            exerciseFitPlayer
        }
    }

    /**
     * Holds the entity, its join and the first-occurrence flag while they pass from mapBlocks to
     * mapExerciseFitPlayer.
     */
    private data class ExerciseContent(
        val entity: ExerciseEntity,
        val join: WorkoutBlockToExerciseJoin,
        val isFirstUniqueExercise: Boolean,
    )
}
