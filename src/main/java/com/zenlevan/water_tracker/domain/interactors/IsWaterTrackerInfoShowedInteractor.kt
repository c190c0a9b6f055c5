/*
 * Reads the preference flag that records whether the water tracker info has been shown;
 * WaterTrackerInfoShowedInteractor sets this flag to true.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class IsWaterTrackerInfoShowedInteractor @Inject constructor(
    private val prefsManager: WaterTrackerPrefsManager
) {
    suspend operator fun invoke() = prefsManager.waterTrackerInfoShowed.get()
}
