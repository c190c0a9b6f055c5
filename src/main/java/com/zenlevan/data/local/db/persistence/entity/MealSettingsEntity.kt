package com.zenlevan.data.local.db.persistence.entity

import com.zenlevan.core.extensions.hoursToNow
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Both dates are filled from the device clock when mapped from the API, so staleness follows local
 * time.
 */
data class MealSettingsEntity(
    val date: LocalDate,
    val meals: List<String>,
    val lastSyncDate: LocalDateTime
) {
    // Settings are stale once a day has passed since the last sync
    val isInvalid: Boolean
        get() = lastSyncDate.hoursToNow() >= 24L
}
