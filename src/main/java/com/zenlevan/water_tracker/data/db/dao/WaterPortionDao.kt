package com.zenlevan.water_tracker.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.zenlevan.water_tracker.data.db.models.WaterPortionEntity
import com.zenlevan.water_tracker.data.db.projection.WaterPortionAndGoalProjection
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class WaterPortionDao : BaseDao<WaterPortionEntity>() {

    // Returns all portions from start onward
    @Transaction
    @Query("SELECT * FROM water_portion WHERE consumed_date_time >= :start ORDER BY consumed_date_time ASC")
    abstract fun getPortionsFromStart(start: LocalDateTime): Flow<List<WaterPortionEntity>>

    /**
     * Each portion gets the goal with the latest date_creation not after its consumed_date_time;
     * LEFT JOIN keeps portions older than every goal, with a null goal. Both bounds inclusive; no
     * ORDER BY, so row order is unspecified.
     */
    @Transaction
    @Query(
        "SELECT water_portion.*, water_goal.* " +
                "FROM water_portion LEFT JOIN water_goal " +
                "ON water_goal.date_creation = " +
                "(SELECT MAX(date_creation) FROM water_goal WHERE date_creation <= consumed_date_time) " +
                "WHERE consumed_date_time >= :start AND consumed_date_time <= :end")
    abstract suspend fun getPortionGoalJoin(start: LocalDateTime, end: LocalDateTime): List<WaterPortionAndGoalProjection>

    /**
     * Strictly before: a portion exactly at dateTime is kept.
     */
    @Query("DELETE FROM water_portion WHERE consumed_date_time < :dateTime")
    abstract suspend fun remove(dateTime: LocalDateTime)

    @Query("DELETE FROM water_portion")
    abstract suspend fun removeAll()

    /**
     * Emits null while the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM water_portion ORDER BY consumed_date_time ASC LIMIT 1")
    abstract fun getOldestPortionFlow(): Flow<WaterPortionEntity?>

    @Transaction
    @Query("SELECT * FROM water_portion ORDER BY consumed_date_time ASC LIMIT 1")
    abstract suspend fun getOldestPortion(): WaterPortionEntity?

    @Transaction
    @Query("SELECT * FROM water_portion ORDER BY consumed_date_time DESC LIMIT 1")
    abstract suspend fun getNewestPortion(): WaterPortionEntity?
}
