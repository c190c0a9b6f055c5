/*
 * Writes the given code string unchanged to the userCurrencyCode preference of the onboarding
 * preferences manager.
 */
package com.zenlevan.user.interactors.onboarding

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetUserCurrencyCodeInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager
) {
    suspend operator fun invoke(code: String) {
        prefsManager.userCurrencyCode.set(code)
    }
}
