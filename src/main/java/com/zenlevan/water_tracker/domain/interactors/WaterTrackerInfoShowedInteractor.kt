/*
 * Marks the water tracker info as shown by writing true to the preference flag that
 * IsWaterTrackerInfoShowedInteractor reads; calling it again simply rewrites true.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class WaterTrackerInfoShowedInteractor @Inject constructor(
    private val prefsManager: WaterTrackerPrefsManager
) {
    suspend operator fun invoke() {
        prefsManager.waterTrackerInfoShowed.set(true)
    }
}
