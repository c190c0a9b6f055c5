/*
 * Serializes a User to JSON and stores the string as the temporary onboarding user, which
 * GetTempUserInteractor and its Flow variant decode back.
 */
package com.zenlevan.user.interactors.onboarding

import com.zenlevan.user.data.OnboardingPrefsManager
import com.zenlevan.user.model.User
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_core_android.data_store.set

class SetTempUserInteractor @Inject constructor(
    private val prefsManager: OnboardingPrefsManager,
) {

    suspend operator fun invoke(user: User) {
        val serialized = Json.encodeToString(user)
        prefsManager.serializedTempUser.set(serialized)
    }

}
