/*
 * Suspends while storing the given value in the isAudioSettingChanged entry.
 * IsNeedToReloadPlayerDataInteractor reads that same entry, so both must stay on one key.
 */
package com.zenlevan.workout.domain.interactors.setting.audio

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetNeedToReloadPlayerDataInteractor @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager
) {
    suspend operator fun invoke(isChanged: Boolean) {
        prefsManager.isAudioSettingChanged.set(isChanged)
    }
}
