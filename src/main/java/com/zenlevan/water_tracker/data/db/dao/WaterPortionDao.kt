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
    @Query("SELECT * FROM water_portions_table WHERE dateTime >= :start ORDER BY dateTime ASC")
    abstract fun getPortionsFromStart(start: LocalDateTime): Flow<List<WaterPortionEntity>>

    /**
     * Each portion gets the goal with the latest dateStart not after its dateTime; LEFT JOIN keeps
     * portions older than every goal, with a null goal. Both bounds inclusive; no ORDER BY, so row
     * order is unspecified.
     */
    @Transaction
    @Query(
        "SELECT water_portions_table.*, goal " +
                "FROM water_portions_table LEFT JOIN water_goals_table " +
                "ON water_goals_table.dateStart = " +
                "(SELECT MAX(dateStart) FROM water_goals_table WHERE dateStart <= dateTime) " +
                "WHERE dateTime >= :start AND dateTime <= :end")
    abstract suspend fun getPortionGoalJoin(start: LocalDateTime, end: LocalDateTime): List<WaterPortionAndGoalProjection>

    /**
     * Strictly before: a portion exactly at dateTime is kept.
     */
    @Query("DELETE FROM water_portions_table WHERE dateTime < :dateTime")
    abstract suspend fun remove(dateTime: LocalDateTime)

    @Query("DELETE FROM water_portions_table")
    abstract suspend fun removeAll()

    /**
     * Emits null while the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM water_portions_table ORDER BY dateTime ASC LIMIT 1")
    abstract fun getOldestPortionFlow(): Flow<WaterPortionEntity?>

    @Transaction
    @Query("SELECT * FROM water_portions_table ORDER BY dateTime ASC LIMIT 1")
    abstract suspend fun getOldestPortion(): WaterPortionEntity?

    @Transaction
    @Query("SELECT * FROM water_portions_table ORDER BY dateTime DESC LIMIT 1")
    abstract suspend fun getNewestPortion(): WaterPortionEntity?
}
