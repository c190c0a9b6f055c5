/*
 * Wipes all stored onboarding preferences by delegating to the onboarding prefs manager.
 */
package com.zenlevan.domain.interactors.clear_data

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import javax.inject.Inject

class ClearOnboardingPrefsInteractor @Inject constructor(
    private val onboardingPrefsManager: OnboardingPrefsManager,
) {

    suspend operator fun invoke() {
        onboardingPrefsManager.clearAll()
    }

}
