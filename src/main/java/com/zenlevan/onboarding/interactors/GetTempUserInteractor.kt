/*
 * Reads the stored temp user once and decodes its JSON into OnBoardingUser, returning null when
 * nothing is stored or decoding fails.
 */
package com.zenlevan.onboarding.interactors

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import com.zenlevan.onboarding.models.OnBoardingUser
import javax.inject.Inject
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_core_android.data_store.get

class GetTempUserInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager
) {
    suspend operator fun invoke(): OnBoardingUser? {
        val serialized = prefsManager.serializedTempUser.get() ?: return null

        // runCatching turns a malformed JSON string into null instead of throwing to the caller;
        // the string itself stays stored.
        return runCatching {
            Json.decodeFromString<OnBoardingUser>(serialized)
        }.getOrNull()
    }
}
