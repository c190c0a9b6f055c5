/*
 * Room projection over one user-workout-to-block link row. Along with that row it loads the linked
 * workout block, the exercises in that block, and the block-to-exercise join rows. Room builds all
 * three relations from the link row's block_id.
 */
package com.zenlevan.workout.data.db.projection

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.zenlevan.workout.data.db.entity.exercise.ExerciseEntity
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockEntity
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockToExerciseJoin
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToWorkoutBlockJoin

/**
 * workoutBlock goes through the link table itself, from block_id to block_id, and then to the
 * block's id. exercises match block_id against workout_block_id in WorkoutBlockToExerciseJoin and
 * then follow exercise_id. The raw join rows are also kept, so per-link columns stay available.
 */
data class WorkoutBlockWithExercisesProjection(
    @Embedded val userWorkoutToWorkoutBlockJoin: UserWorkoutToWorkoutBlockJoin,
    @Relation(
        parentColumn = "block_id",
        entityColumn = "id",
        entity = WorkoutBlockEntity::class,
        associateBy = Junction(
            value = UserWorkoutToWorkoutBlockJoin::class,
            parentColumn = "block_id",
            entityColumn = "block_id",
        )
    )
    val workoutBlock: WorkoutBlockEntity,

    @Relation(
        parentColumn = "block_id",
        entityColumn = "id",
        associateBy = Junction(
            value = WorkoutBlockToExerciseJoin::class,
            parentColumn = "workout_block_id",
            entityColumn = "exercise_id"
        )
    )
    val exercises: List<ExerciseEntity>,

    @Relation(
        parentColumn = "block_id",
        entityColumn = "workout_block_id",
    )
    val workoutBlockToExerciseJoin: List<WorkoutBlockToExerciseJoin>,
)
