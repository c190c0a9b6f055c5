/*
 * Room access to exercises_details: a one-row lookup by id and a full-table delete, on top of
 * BaseDao.
 */
package com.zenlevan.workout.data.db.dao.exercise

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.workout.data.db.entity.exercise.ExerciseDetailsEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class ExerciseDetailsDao : BaseDao<ExerciseDetailsEntity>() {

    /**
     * Returns null when no row matches the id.
     */
    @Query("SELECT * FROM exercises_details WHERE id=:id")
    abstract suspend fun getExerciseDetails(id: Int): ExerciseDetailsEntity?

    @Query("DELETE FROM exercises_details")
    abstract suspend fun removeAll()
}
