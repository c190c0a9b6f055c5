/*
 * Queries the workout_schedule table, either once through suspend calls or as Flows that emit
 * again whenever the table changes. Schedules keep their weekdays as comma-separated text, which
 * is matched with LIKE.
 */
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
    /**
     * If several schedules share the workout type, only the first row the query returns is used;
     * no match gives null.
     */
    abstract suspend fun getSchedulesByWorkoutTypeId(workoutTypeId: Int): WorkoutScheduleWithTypeProjection?

    @Query(
        """
            SELECT * FROM workout_schedule
        """
    )
    /**
     * Emits the current list on collection and again after each change to the tables the query
     * reads.
     */
    abstract fun getSchedulesFlow(): Flow<List<WorkoutScheduleWithTypeProjection>>

    /**
     * day is a day-of-week index (0 = Monday) and days is stored as a list such as "0,2,4". The
     * result is the number of required schedules whose days hold that index.
     */
    @Query(
        """
        SELECT count(*) FROM workout_schedule WHERE is_required = 1 AND (',' || days || ',') LIKE ('%,' || :day || ',%')
        """
    )
    /**
     * Commas are added on both sides so whole entries are compared. For example, days "0,2,4"
     * becomes ",0,2,4," and day 2 matches "%,2,%", while day 1 would not match a stored 10.
     */
    abstract fun getRequiredAmountByDay(day: Int): Flow<Int>

    @BaseDao.Remove(
        """
        DELETE FROM workout_schedule
        """
    )
    abstract suspend fun removeAll()

    /**
     * Matches every schedule whose days list holds the day index.
     */
    @BaseDao.Get("SELECT * FROM workout_schedule WHERE (',' || days || ',') LIKE ('%,' || :day || ',%')")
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
