/*
 * Room access to the workout-to-block join table. It reads a workout's block projections or block
 * entities, and deletes a workout's join rows either for one workout or for a list of workouts.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockEntity
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToWorkoutBlockJoin
import com.zenlevan.workout.data.db.projection.WorkoutBlockWithExercisesProjection
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class UserWorkoutToWorkoutBlockJoinDao : BaseDao<UserWorkoutToWorkoutBlockJoin>() {
  @Transaction
  @Query("SELECT * FROM workout_workout_block_join WHERE workout_id = :workout_id")
  abstract suspend fun getWorkoutWithWorkoutBlocksProjection(workout_id: Int):
      List<WorkoutBlockWithExercisesProjection>

  /**
   * This is not suspend, so it blocks the calling thread. Only join rows are deleted, and the
   * blocks stay in workout_blocks.
   */
  @Transaction
  @Query("DELETE FROM workout_workout_block_join WHERE workout_id = :workoutId")
  abstract fun removeAllWorkoutRelations(workoutId: Int)

  /**
   * The IN subquery returns each block once even when several join rows point to it, and the
   * results are sorted by id.
   */
  @Transaction
  @Query("SELECT * FROM workout_blocks WHERE id IN ( SELECT block_id FROM workout_workout_block_join WHERE workout_id = :workoutId ) ORDER BY id ASC")
  abstract fun getWorkoutBlocksByWorkoutId(workoutId: Int): List<WorkoutBlockEntity>

  @Transaction
  @Query("DELETE FROM workout_workout_block_join WHERE workout_id IN (:workoutIds)")
  abstract fun removeAllWorkoutsRelations(workoutIds: List<Int>)
}
