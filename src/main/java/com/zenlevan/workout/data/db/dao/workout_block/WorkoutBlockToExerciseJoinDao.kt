/*
 * Room DAO for the join table that links workout blocks to exercises; it extends BaseDao with a
 * query that deletes every relation of the given blocks.
 */
package com.zenlevan.workout.data.db.dao.workout_block

import androidx.room.Dao
import androidx.room.Query

import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockToExerciseJoin

import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class WorkoutBlockToExerciseJoinDao :
    BaseDao<WorkoutBlockToExerciseJoin>() {
    @Query("DELETE FROM workout_block_exercise_join WHERE workout_block_id IN (:workoutBlocksIds)")
    abstract fun removeWorkoutBlocksRelations(workoutBlocksIds: List<Int>)
}
