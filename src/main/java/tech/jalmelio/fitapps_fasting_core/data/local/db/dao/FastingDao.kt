/*
 * Room queries over the fasting table. The list queries return flows that emit again whenever the
 * table changes. The suspend functions do one-shot lookups by id, find the latest fast, compute
 * duration aggregates and count rows. The date filters compare end_fasting_date, so the database
 * needs a LocalDateTime type converter.
 */
package tech.jalmelio.fitapps_fasting_core.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class FastingDao : BaseDao<FastingEntity>() {

    @Query("SELECT * FROM fasting")
    abstract fun getAllFastingHistoryFlow(): kotlinx.coroutines.flow.Flow<List<FastingEntity>>

    /**
     * BETWEEN includes both bounds, so a fast ending exactly at from or to is included, and
     * results come newest first.
     */
    @Query("SELECT * FROM fasting WHERE end_fasting_date BETWEEN :from AND :to ORDER BY end_fasting_date DESC")
    abstract fun getFastingByDateRangeFlow(
        from: LocalDateTime,
        to: LocalDateTime
    ): kotlinx.coroutines.flow.Flow<List<FastingEntity>>

    /**
     * This uses the same inclusive end-date filter as the query above but has no ORDER BY, so
     * SQLite decides the row order.
     */
    @Query("SELECT * FROM fasting WHERE end_fasting_date BETWEEN :startDate AND :endDateTime")
    abstract fun getFastingByEndDateRangeFlow(
        startDate: LocalDateTime,
        endDateTime: LocalDateTime
    ): Flow<List<FastingEntity>>

    @Delete
    abstract suspend fun deleteFasting(fastingEntity: FastingEntity)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM fasting WHERE id = :id")
    abstract suspend fun getFastingById(id: Int): FastingEntity?

    @Query("SELECT * FROM fasting ORDER BY end_fasting_date DESC")
    abstract suspend fun getLastFastingHistory(): FastingEntity?

    @Query("SELECT fast_duration FROM fasting ORDER BY fast_duration DESC")
    abstract suspend fun getMaxFastingDuration(): Long?

    @Query("SELECT sum(fast_duration) FROM fasting")
    abstract suspend fun getFastingDurationForAllTheTime(): Long?

    @Query("SELECT count(*) FROM fasting")
    abstract suspend fun getFastingsCount(): Int
}
