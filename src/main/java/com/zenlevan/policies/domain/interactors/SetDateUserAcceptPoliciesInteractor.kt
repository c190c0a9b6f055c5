/*
 * Saves the user's acceptance time to the preference GetDateUserAcceptPoliciesInteractor reads; a
 * time not before the config's updatedAt stops the popup reappearing.
 */
package com.zenlevan.policies.domain.interactors

import com.zenlevan.policies.prefs.PoliciesPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetDateUserAcceptPoliciesInteractor @Inject constructor(
    private val policiesPrefsManager: PoliciesPrefsManager,
) {
    suspend operator fun invoke(date: LocalDateTime) {
        policiesPrefsManager.dateUserAcceptPolicies.set(date)
    }
}
