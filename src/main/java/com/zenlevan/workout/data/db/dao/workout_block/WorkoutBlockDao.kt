/*
 * Room DAO for the workout_blocks table: it inherits BaseDao's generic write methods and adds a
 * query that deletes every row.
 */
package com.zenlevan.workout.data.db.dao.workout_block

import androidx.room.Dao
import androidx.room.Query

import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockEntity

import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class WorkoutBlockDao : BaseDao<WorkoutBlockEntity>() {
    @Query("DELETE FROM workout_blocks")
    abstract suspend fun removeAll()
}
