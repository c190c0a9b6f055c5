/*
 * Streams the pedometer-allowed flag, so observers get each update to the stored value through
 * updates().
 */
package com.zenlevan.pedometer.interactors

import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class IsUserUsesPedometerFlowInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager
) {
    operator fun invoke(): Flow<Boolean> = prefsManager.pedometerUserAllowed.updates()
}
