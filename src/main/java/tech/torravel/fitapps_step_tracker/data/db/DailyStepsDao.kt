/*
 * Room queries for the daily_steps table, which holds one row per date. They cover single-day
 * reads as a Flow or a suspend call, paged and ranged lists ordered by date, the newest and oldest
 * rows, and column updates keyed by day.
 */
package tech.torravel.fitapps_step_tracker.data.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class DailyStepsDao : BaseDao<DailyStepsEntity>() {

    /**
     * Emits null when no row exists for the date, and emits again whenever Room sees daily_steps
     * change.
     */
    @Query("SELECT * FROM daily_steps where date = :date")
    abstract fun getDailyStepsFlow(date: LocalDate): Flow<DailyStepsEntity?>

    @Query("SELECT * FROM daily_steps where date = :date")
    abstract suspend fun getDailySteps(date: LocalDate): DailyStepsEntity?

    @Query("SELECT * FROM daily_steps order by date")
    abstract fun getDailyStepsPaged(): DataSource.Factory<Int, DailyStepsEntity>

    /**
     * LIMIT 0, 1 skips no rows and keeps one, so this returns the row with the latest date, or
     * null when the table is empty.
     */
    @Query("SELECT * FROM daily_steps ORDER BY date DESC LIMIT 0, 1")
    abstract suspend fun getLatestDailySteps(): DailyStepsEntity?

    @Query("SELECT * FROM daily_steps WHERE date(date) BETWEEN date(:startDate) AND date(:endDate) ORDER BY date")
    abstract fun getDailyStepsFromPeriod(startDate: LocalDate, endDate: LocalDate): List<DailyStepsEntity>?

    @Query("UPDATE daily_steps SET steps = :newSteps , distance = :newDistance WHERE date(date) = date(:date)")
    abstract suspend fun increaseStepsAndDistance(date: LocalDate, newSteps: Int, newDistance: Double): Int

    /**
     * Writes the given values over both columns instead of adding to them; the returned Int is the
     * number of rows changed, so 0 means no row exists for that day.
     */
    @Query("UPDATE daily_steps SET calories = :newCalories , time = :newTime WHERE date(date) = date(:date)")
    abstract suspend fun increaseCaloriesAndTime(date: LocalDate, newCalories: Double, newTime: Long): Int

    @Query("UPDATE daily_steps SET stepGoal = :newStepGoal WHERE date(date) = date(:date)")
    abstract suspend fun updateStepGoal(date: LocalDate, newStepGoal: Int): Int

    /**
     * The subquery finds the smallest date, so this returns the first recorded day, or null when
     * the table is empty.
     */
    @Query("select * from daily_steps where date = (SELECT min(date) FROM daily_steps)")
    abstract suspend fun getOldestStepTrackerEntity(): DailyStepsEntity?

    @Query("select * from daily_steps where date = (SELECT date(date('now', 'localtime'), '-1 day'))")
    abstract suspend fun getPreviousDayStepTrackerEntity(): DailyStepsEntity?
}
