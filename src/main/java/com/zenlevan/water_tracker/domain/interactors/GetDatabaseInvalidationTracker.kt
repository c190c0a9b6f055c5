/*
 * Hands out the Room database's InvalidationTracker so callers can observe table changes through
 * this interactor.
 */
package com.zenlevan.water_tracker.domain.interactors

import androidx.room.InvalidationTracker

import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase

import javax.inject.Inject

class GetDatabaseInvalidationTracker @Inject constructor(
    private val database: WaterTrackerDatabase,
) {
    operator fun invoke(): InvalidationTracker {
        return database.invalidationTracker
    }
}
