/*
 * Reads the stored temporary user once and decodes its JSON string into a User.
 */
package com.zenlevan.user.interactors.onboarding

import com.zenlevan.user.data.OnboardingPrefsManager
import com.zenlevan.user.model.User
import javax.inject.Inject
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_core_android.data_store.get

class GetTempUserInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager,
) {

    suspend operator fun invoke(): User? {
        val serialized = prefsManager.serializedTempUser.get()
        // No stored string gives null, and a string that is not valid User JSON makes
        // decodeFromString throw.
        return serialized?.let { Json.decodeFromString<User>(it) }
    }

}
