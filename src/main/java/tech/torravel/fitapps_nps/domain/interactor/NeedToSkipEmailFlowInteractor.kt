/*
 * Turns each update of the stored email into whether the email input step should be skipped.
 */
package tech.torravel.fitapps_nps.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

class NeedToSkipEmailFlowInteractor(
    private val prefsManager: NpsPrefsManager
) {

    operator fun invoke(
        userEmail: String,
        needToSkipInputtingEmail: Boolean,
    ): Flow<Boolean> {
        // True only when the flag is set and either the passed userEmail or the stored email is
        // non-empty.
        return prefsManager.email.updates().map {
            (userEmail.isNotEmpty() || it.isNotEmpty()) && needToSkipInputtingEmail
        }
    }

}
