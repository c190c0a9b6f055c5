/*
 * Room row holding one day's activity totals in daily_steps, keyed by date so each day has at most
 * one row.
 */
package tech.torravel.fitapps_step_tracker.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate
import tech.torravel.fitapps_step_tracker.PedometerModule

@Entity(tableName = "daily_steps")
data class DailyStepsEntity(
    @PrimaryKey
    val date: LocalDate,
    @ColumnInfo
    val steps: Int = 0,
    val calories: Double = 0.0,
    val distance: Double = 0.0,
    val time: Long = 0,
    val stepGoal: Int = PedometerModule.defaultStepGoal
)
