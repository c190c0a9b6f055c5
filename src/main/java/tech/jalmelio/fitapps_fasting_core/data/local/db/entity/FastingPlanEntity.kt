package tech.jalmelio.fitapps_fasting_core.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalTime

/**
 * An id of 0 lets SQLite assign the next id on insert; Room stores is_selected as 0 or 1.
 */
@Entity(tableName = "fasting_plan")
data class FastingPlanEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "fasting_window")
    val fastingWindow: Int,
    @ColumnInfo(name = "eating_window")
    val eatingWindow: Int,
    @ColumnInfo(name = "level")
    val level: String,
    @ColumnInfo(name = "eating_start_time")
    val eatingStartTime: LocalTime,
    @ColumnInfo(name = "eating_end_time")
    val eatingEndTime: LocalTime,
    @ColumnInfo(name = "is_selected")
    val isSelected: Boolean,
)
