/*
 * Returns the updates flow of the stored first weight, letting callers observe it rather than read
 * it once; the emitted values are nullable.
 */
package com.zenlevan.weight_tracker.domain

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFirstTrackedWeightFlowInteractor @Inject constructor(
    private val prefsManager: WeightTrackerPrefsManager
) {
    operator fun invoke(): Flow<Double?> {
        return prefsManager.firstTrackedWeight.updates()
    }
}
