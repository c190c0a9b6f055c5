/*
 * Reads the stored time the user accepted the policies, the same preference
 * SetDateUserAcceptPoliciesInteractor writes; a null result makes IsNeedToShowLegalPopupInteractor
 * show the popup.
 */
package com.zenlevan.policies.domain.interactors

import com.zenlevan.policies.prefs.PoliciesPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class GetDateUserAcceptPoliciesInteractor @Inject constructor(
    private val policiesPrefsManager: PoliciesPrefsManager,
) {
    suspend operator fun invoke(): LocalDateTime? {
        return policiesPrefsManager.dateUserAcceptPolicies.get()
    }
}
