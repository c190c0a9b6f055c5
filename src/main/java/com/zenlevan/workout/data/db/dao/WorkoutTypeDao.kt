package com.zenlevan.workout.data.db.dao

import androidx.room.Dao
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class WorkoutTypeDao : BaseDao<WorkoutTypeEntity>() {

    /**
     * Rows with a higher is_published come first. The order among equal values is not fixed.
     */
    @BaseDao.Get(
        """
            SELECT * FROM workout_type
            ORDER BY is_published DESC
        """,
    )
    abstract suspend fun getWorkoutTypes(): List<WorkoutTypeEntity>

    @BaseDao.Get(
        """
            SELECT * FROM workout_type
            WHERE id = :id
        """,
    )
    abstract suspend fun getWorkoutType(id: Int): WorkoutTypeEntity?

    @BaseDao.Remove(
        """
            DELETE FROM workout_type
        """,
    )
    abstract suspend fun removeAll()

    /**
     * If no row has this id, nothing changes and no error is raised.
     */
    @BaseDao.Update(
        """
            UPDATE workout_type
            SET current_workout_id = :workoutId
            WHERE id = :id
        """,
    )
    abstract suspend fun updateCurrentWorkout(id: Int, workoutId: Int)

    /**
     * Deletes every workout type whose id is not listed. An empty list matches every row, so
     * the table is emptied.
     */
    @BaseDao.Remove(
        """
            DELETE from workout_type
            WHERE id NOT IN (:savePublished)
        """,
    )
    abstract suspend fun unpublishExcept(savePublished: List<Int>)


    @BaseDao.Get(
        """
        SELECT count(*) FROM workout_type
        """
    )
    abstract suspend fun getCount(): Int
}
