/*
 * Reads the saved audio-setting-changed flag once, inside a coroutine.
 * SetNeedToReloadPlayerDataInteractor writes the same isAudioSettingChanged entry.
 */
package com.zenlevan.workout.domain.interactors.setting.audio

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class IsNeedToReloadPlayerDataInteractor @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager
) {
    suspend operator fun invoke(): Boolean {
        return prefsManager.isAudioSettingChanged.get()
    }
}
