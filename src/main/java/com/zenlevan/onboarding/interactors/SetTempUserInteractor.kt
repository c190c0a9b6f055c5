/*
 * Saves the onboarding user by encoding it to JSON with the default kotlinx.serialization Json
 * instance and writing that string into the prefs store's serializedTempUser entry.
 */
package com.zenlevan.onboarding.interactors

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import com.zenlevan.onboarding.models.OnBoardingUser
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_core_android.data_store.set

class SetTempUserInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager
) {
    suspend operator fun invoke(user: OnBoardingUser) = prefsManager.serializedTempUser.set(
        Json.encodeToString(user)
    )

}
