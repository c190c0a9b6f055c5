/*
 * One recorded fast, with its start and end timestamps, its stored duration, the id of the plan it
 * ran under, and an emoji.
 */
package tech.jalmelio.fitapps_fasting_core.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime

/**
 * A null id lets SQLite assign the next id on insert.
 */
@Entity(tableName = "fasting", indices = [Index(value = ["id"])])
data class FastingEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo(name = "start_fasting_date")
    val startFastingDate: LocalDateTime,
    @ColumnInfo(name = "end_fasting_date")
    val endFastingDate: LocalDateTime,
    @ColumnInfo(name = "fast_duration")
    val fastDuration: Long,
    @ColumnInfo(name = "fasting_plan_id")
    val fastingPlanId: Int,
    @ColumnInfo(name = "emoji")
    val emoji: String,
)
