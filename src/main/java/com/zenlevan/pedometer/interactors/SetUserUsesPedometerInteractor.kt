/*
 * Writes whether the user uses the pedometer; the blocking, flow and suspending readers in this
 * package all read this same preference.
 */
package com.zenlevan.pedometer.interactors

import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetUserUsesPedometerInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager
) {
    suspend operator fun invoke(isUses: Boolean) {
        prefsManager.pedometerUserAllowed.set(isUses)
    }
}
