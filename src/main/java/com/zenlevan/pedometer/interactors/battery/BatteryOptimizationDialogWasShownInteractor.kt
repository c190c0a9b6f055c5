/*
 * Reads once, from the pedometer prefs, the flag saying whether the battery optimization dialog
 * was shown, and returns it unchanged.
 */
package com.zenlevan.pedometer.interactors.battery

import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class BatteryOptimizationDialogWasShownInteractor @Inject constructor(
    private val prefsManager: PedometerPrefsManager
) {
    suspend operator fun invoke(): Boolean {
        return prefsManager.batteryOptimizationDialogShown.get()
    }
}
