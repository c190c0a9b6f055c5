/*
 * Room table of daily water goals keyed by creation date, so each date has at most one goal row.
 */
package com.zenlevan.water_tracker.data.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity(tableName = "water_goal")
data class WaterGoalEntity(
    @PrimaryKey
    @ColumnInfo(DATE_CREATION) val dateCreation: LocalDate,
    @ColumnInfo(GOAL_VALUE) val goalValue: Int,
) {
    /**
     * Column names reused by the portion table's foreign key and index.
     */
    companion object {
        const val GOAL_VALUE = "goal_value"
        const val DATE_CREATION = "date_creation"
    }
}
