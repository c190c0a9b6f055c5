/*
 * Room access to the exercises table, adding a bulk delete to BaseDao.
 */
package com.zenlevan.workout.data.db.dao.exercise

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.workout.data.db.entity.exercise.ExerciseEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class ExerciseDao : BaseDao<ExerciseEntity>() {

    /**
     * Clears every row in one statement.
     */
    @Query("DELETE FROM exercises")
    abstract suspend fun removeAll()
}
