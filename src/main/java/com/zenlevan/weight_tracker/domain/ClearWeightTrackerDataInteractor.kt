/*
 * Calls the preference manager's clearAll to wipe the weight tracker's stored values; the
 * connector's clear call goes through here.
 */
package com.zenlevan.weight_tracker.domain

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager

import javax.inject.Inject

class ClearWeightTrackerDataInteractor @Inject constructor(
    private val prefsManager: WeightTrackerPrefsManager
) {
    suspend operator fun invoke() {
        prefsManager.clearAll()
    }
}
