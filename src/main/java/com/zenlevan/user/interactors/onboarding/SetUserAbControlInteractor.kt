/*
 * Stores the given abControl code in onboarding preferences, and a null code is written as null.
 */
package com.zenlevan.user.interactors.onboarding

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetUserAbControlInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager
) {
    suspend operator fun invoke(code: Int?) {
        prefsManager.abControl.set(code)
    }
}
