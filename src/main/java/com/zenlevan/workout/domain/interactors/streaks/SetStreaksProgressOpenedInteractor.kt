/*
 * Writes the given flag to the streakProgressOpened preference, which
 * StreaksProgressTutorialInteractor reads back and inverts.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.data.local.StreaksPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetStreaksProgressOpenedInteractor @Inject constructor(
    private val prefsManager: StreaksPrefsManager,
) {

    suspend operator fun invoke(value: Boolean) {
        prefsManager.streakProgressOpened.set(value)
    }
}
