/*
 * Reads back from the policies preferences the date and time the user accepted the policies; the
 * result is nullable.
 */
package com.zenlevan.policies.domain

import com.zenlevan.policies.prefs.PoliciesPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class GetDateUserAcceptPoliciesInteractor @Inject constructor(
    private val policiesPrefsManager: PoliciesPrefsManager
) {
    suspend operator fun invoke(): LocalDateTime? =
        policiesPrefsManager.dateUserAcceptPolicies.get()
}
