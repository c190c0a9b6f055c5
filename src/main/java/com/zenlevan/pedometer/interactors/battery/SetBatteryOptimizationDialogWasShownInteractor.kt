/*
 * Writes the battery optimization dialog shown flag to the pedometer prefs, where the matching
 * read interactor picks up this same value.
 */
package com.zenlevan.pedometer.interactors.battery

import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetBatteryOptimizationDialogWasShownInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager
) {
    suspend operator fun invoke(isShown: Boolean) {
        prefsManager.batteryOptimizationDialogShown.set(isShown)
    }
}
