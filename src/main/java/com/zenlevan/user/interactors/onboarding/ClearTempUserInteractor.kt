/*
 * Erases the stored temporary onboarding user by writing null to its serialized preference, so
 * later reads return no user.
 */
package com.zenlevan.user.interactors.onboarding

import com.zenlevan.user.data.OnboardingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class ClearTempUserInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager,
) {
    suspend operator fun invoke() {
        prefsManager.serializedTempUser.set(null)
    }
}
