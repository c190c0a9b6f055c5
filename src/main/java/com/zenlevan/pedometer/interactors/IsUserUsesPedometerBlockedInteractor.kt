/*
 * Reads the stored pedometer-allowed flag without suspending, returning it through getBlocking for
 * callers outside coroutines.
 */
package com.zenlevan.pedometer.interactors

import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import javax.inject.Inject

class IsUserUsesPedometerBlockedInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager
) {
    operator fun invoke(): Boolean = prefsManager.pedometerUserAllowed.getBlocking()
}
