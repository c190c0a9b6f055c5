/*
 * Room queries over user workouts: fetch one by id, fetch one with its body-part group projection
 * by workout type and position index, count all rows or those of one type, and clear the table.
 * Other writes come from BaseDao.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity
import com.zenlevan.workout.data.db.projection.WorkoutWithBodyPartGroupProjection
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class UserWorkoutDao : BaseDao<UserWorkoutEntity>() {
  @Transaction
  @Query("SELECT * FROM user_workouts WHERE id = :id")
  abstract suspend fun getWorkoutById(id: Int): UserWorkoutEntity

  /**
   * `index` is backquoted because INDEX is an SQL keyword.
   */
  @Transaction
  @Query("SELECT * FROM user_workouts WHERE workout_type_id = :typeId AND `index` = :index")
  abstract suspend fun getWorkoutByTypeIdAndIndex(
    typeId: Int,
    index: Int
  ): WorkoutWithBodyPartGroupProjection

  @Transaction
  @Query("SELECT COUNT(*) FROM user_workouts WHERE workout_type_id = :workoutTypeId")
  abstract suspend fun getWorkoutCountByWorkoutType(workoutTypeId: Int): Int

  @Transaction
  @Query("SELECT COUNT(*) FROM user_workouts")
  abstract suspend fun getCount(): Int

  @Transaction
  @Query("DELETE FROM user_workouts")
  abstract suspend fun removeAll()
}
