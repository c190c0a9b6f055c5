/*
 * Returns the email saved in prefs, or the caller's email when the saved one is empty, so a saved
 * value always wins.
 */
package tech.torravel.fitapps_nps.domain.interactor

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

class GetEmailInteractor(
    private val npsPrefsManager: NpsPrefsManager
) {

    suspend operator fun invoke(userEmail: String): String {
        val emailDataStore = npsPrefsManager.email.get()
        return emailDataStore.ifEmpty { userEmail }
    }
}
