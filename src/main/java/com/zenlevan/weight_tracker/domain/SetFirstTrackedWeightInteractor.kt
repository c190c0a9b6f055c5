/*
 * Writes the first tracked weight to the preference store as a double, replacing any earlier value
 * under the same key.
 */
package com.zenlevan.weight_tracker.domain

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager

import javax.inject.Inject

import tech.torravel.fitapps_core_android.data_store.set

class SetFirstTrackedWeightInteractor @Inject constructor(
    private val prefsManager: WeightTrackerPrefsManager
) {
    suspend operator fun invoke(value: Double) {
        prefsManager.firstTrackedWeight.set(value)
    }
}
