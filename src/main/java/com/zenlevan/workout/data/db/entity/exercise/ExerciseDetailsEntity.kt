/*
 * Holds an exercise's detailed fields plus sync metadata; needToSync compares the stored locale
 * and lastSyncDate with the device's current language and clock.
 */
package com.zenlevan.workout.data.db.entity.exercise

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * DAYS.between counts whole days, so a sync 2 days 23 hours ago gives 2 and is still fresh; the
 * two defaults make a new entity current.
 */
data class ExerciseDetailsEntity (
    val id: Int,
    val name: String,
    val mediaUrl: String,
    val bodyPartsIds: List<Int>?,
    val mets: Double?,
    val tips: List<String>?,
    val instruction: List<String>?,
    val equipmentIds: List<Int>?,
    val audioNameUrl: String?,
    val audioInstructionUrl: String?,
    val audioTipsUrl: List<String>?,
    val lastSyncDate: LocalDateTime = LocalDateTime.now(),
    val locale: String = Locale.getDefault().language
) {
    // Stale when the device language changed or the last sync is at least 3 days old
    val needToSync: Boolean get() = locale != Locale.getDefault().language ||
            (ChronoUnit.DAYS.between(lastSyncDate, LocalDateTime.now()) >= 3)
}
