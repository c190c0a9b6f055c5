/*
 * Clears the NPS prefs manager's stored data with its suspending clearAll call.
 */
package tech.torravel.fitapps_nps.domain.interactor

import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

class DeleteLocalNpsDataInteractor(
    private val npsPrefsManager: NpsPrefsManager
) {

    suspend operator fun invoke() {
        npsPrefsManager.clearAll()
    }
}
