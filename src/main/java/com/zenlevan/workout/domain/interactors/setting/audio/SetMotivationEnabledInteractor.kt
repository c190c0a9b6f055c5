/*
 * Suspends while writing the given value to the motivation-audio switch.
 * IsMotivationEnabledFlowInteractor observes that same preferences entry.
 */
package com.zenlevan.workout.domain.interactors.setting.audio

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetMotivationEnabledInteractor @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager
) {
    suspend operator fun invoke(isEnabled: Boolean) {
        prefsManager.isMotivationEnabled.set(isEnabled)
    }
}
