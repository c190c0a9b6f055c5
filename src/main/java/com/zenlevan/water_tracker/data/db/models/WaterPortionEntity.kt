/*
 * Room table of consumed water portions, each keyed by its consumption timestamp and linked to the
 * goal row whose creation date equals goalDate.
 */
package com.zenlevan.water_tracker.data.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Deleting a goal row cascades to its portions, and a portion's goalDate must match an existing
 * goal date; the index on goal_date spares foreign-key checks and goal lookups a full scan.
 */
@Entity(
    tableName = "water_portion",
    foreignKeys = [
        ForeignKey(
            entity = WaterGoalEntity::class,
            parentColumns = [WaterGoalEntity.DATE_CREATION],
            childColumns = [WaterPortionEntity.GOAL_DATE],
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [Index(value = [WaterPortionEntity.GOAL_DATE])]
)
/**
 * The timestamp is the primary key, so two portions logged at the same instant collide.
 */
data class WaterPortionEntity(
    @PrimaryKey
    @ColumnInfo(CONSUMED_DATE_TIME) val consumeDateTime: LocalDateTime,

    @ColumnInfo(GOAL_DATE)
    val goalDate: LocalDate,

    @ColumnInfo(VALUE) val value: Int,

    ) {
    companion object {
        const val VALUE = "value"
        const val CONSUMED_DATE_TIME = "consumed_date_time"
        const val GOAL_DATE = "goal_date"
    }
}
