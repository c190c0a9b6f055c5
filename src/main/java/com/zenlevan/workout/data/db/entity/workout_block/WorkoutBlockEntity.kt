package com.zenlevan.workout.data.db.entity.workout_block

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Defaults stamp the current time and device language at construction, so a newly built entity
 * reports needToSync false.
 */
@Entity
data class WorkoutBlockEntity(
    @PrimaryKey val id: Int,
    val loopCount: Int,
    val durationSecond: Int,
    val blockType: String,
    val lastSyncDate: LocalDateTime = LocalDateTime.now(),
    val locale: String = Locale.getDefault().language,
) {
    // Stale when the device language changed or the last sync is at least three days old
    val needToSync get() = locale != Locale.getDefault().language ||
            ChronoUnit.DAYS.between(lastSyncDate, LocalDateTime.now()) >= 3
}
