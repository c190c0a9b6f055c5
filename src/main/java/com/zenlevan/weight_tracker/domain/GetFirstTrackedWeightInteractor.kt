/*
 * Suspends for one read of the stored first tracked weight through the data store get extension;
 * the result is nullable, so callers must handle a missing weight.
 */
package com.zenlevan.weight_tracker.domain

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager

import javax.inject.Inject

import tech.torravel.fitapps_core_android.data_store.get

class GetFirstTrackedWeightInteractor @Inject constructor(
    private val prefsManager: WeightTrackerPrefsManager
) {
    suspend operator fun invoke(): Double? {
        return prefsManager.firstTrackedWeight.get()
    }
}
