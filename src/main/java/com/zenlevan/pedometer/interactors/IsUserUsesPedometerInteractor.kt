/*
 * Suspending one-shot read of the pedometer-allowed flag, the coroutine counterpart of the
 * blocking and flow readers of the same preference.
 */
package com.zenlevan.pedometer.interactors

import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class IsUserUsesPedometerInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager
) {
    suspend operator fun invoke(): Boolean = prefsManager.pedometerUserAllowed.get()
}
