/*
 * Exposes the last weight tracking time as a flow of nullable LocalDateTime, converted from the
 * stored long by the preference's mapper.
 */
package com.zenlevan.weight_tracker.domain

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetLastTrackedWeightTimeInteractor @Inject constructor(
    private val prefsManager: WeightTrackerPrefsManager
) {
    operator fun invoke(): Flow<LocalDateTime?> {
        return prefsManager.lastTrackedTime.updates()
    }
}
