/*
 * Removes the temp onboarding user by writing null to serializedTempUser. GetTempUserInteractor
 * then returns null early, and the Flow maps that value to null.
 */
package com.zenlevan.onboarding.interactors

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class ClearTempUserInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager
) {
    suspend operator fun invoke() {
        prefsManager.serializedTempUser.set(null)
    }
}
