/*
 * Looks up the equipment join rows linked to one workout id, with the generic writes inherited
 * from BaseDao.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToEquipmentJoin
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class UserWorkoutToEquipmentDao : BaseDao<UserWorkoutToEquipmentJoin>() {
  @Transaction
  @Query("SELECT * FROM user_workout_to_equipment_join WHERE workout_id = :workout_id")
  abstract suspend fun getEquipmentsByWorkoutId(workout_id: Int): List<UserWorkoutToEquipmentJoin>
}
