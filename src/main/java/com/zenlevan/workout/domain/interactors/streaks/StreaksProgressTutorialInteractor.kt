/*
 * Tells whether the progress tutorial should show, answering true until streakProgressOpened is
 * stored as true.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.data.local.StreaksPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class StreaksProgressTutorialInteractor @Inject constructor(
    private val prefsManager: StreaksPrefsManager,
) {

    suspend operator fun invoke(): Boolean {
        // A single read, so later writes are not picked up.
        return !prefsManager.streakProgressOpened.get()
    }
}
