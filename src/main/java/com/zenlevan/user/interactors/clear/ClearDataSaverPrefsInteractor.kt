/*
 * Suspends while the data saver prefs manager removes all of its stored preferences.
 */
package com.zenlevan.user.interactors.clear

import com.zenlevan.user.data.DataSaverPrefsManager
import javax.inject.Inject

class ClearDataSaverPrefsInteractor @Inject constructor(
    private val dataSaverPrefsManager: DataSaverPrefsManager
) {
    suspend operator fun invoke() {
        dataSaverPrefsManager.clearAll()
    }
}
