package com.zenlevan.workout.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity
import com.zenlevan.workout.data.db.projection.WorkoutScheduleWithTypeProjection
import com.zenlevan.workout.data.db.projection.WorkoutScheduleWithWorkoutTypeProjection
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class WorkoutScheduleDao : BaseDao<WorkoutScheduleEntity>() {

    @BaseDao.Get(
        """
            SELECT * FROM workout_schedule
        """,
    )
    abstract suspend fun getSchedules(): List<WorkoutScheduleWithTypeProjection>

    @BaseDao.Get(
        """
            SELECT * FROM workout_schedule
            WHERE workout_type_id = :workoutTypeId
        """,
    )
    abstract suspend fun getSchedulesByWorkoutTypeId(workoutTypeId: Int): WorkoutScheduleWithTypeProjection

    /**
     * As a Room Flow, this re-emits the full list whenever workout_schedule changes.
     */
    @Query(
        """
            SELECT * FROM workout_schedule
        """
    )
    abstract fun getSchedulesFlow(): Flow<List<WorkoutScheduleWithTypeProjection>>

    /**
     * day is a bit mask. With day = 4 and a row holding 5, 4 & 5 = 4, which is non-zero, so that
     * row adds 1 to the sum. The result is the number of required schedules that include the day.
     */
    @Query(
        """
        SELECT sum(:day & day != 0) FROM workout_schedule WHERE is_required = 1
        """
    )
    abstract fun getRequiredAmountByDay(day: Int): Flow<Int>

    @BaseDao.Remove(
        """
        DELETE FROM workout_schedule
        """
    )
    abstract suspend fun removeAll()

    /**
     * Matches every schedule sharing at least one bit with day, not only an exact match.
     */
    @BaseDao.Get("SELECT * FROM workout_schedule WHERE (:day & day != 0)")
    abstract suspend fun getScheduleByDay(day: Int): List<WorkoutScheduleWithWorkoutTypeProjection>

    @BaseDao.Get(
        """
        SELECT count(*) FROM workout_schedule
        """
    )
    abstract suspend fun getCount(): Int

    @Query("SELECT count(*) FROM workout_schedule")
    abstract fun getCountFlow(): Flow<Int>


}
