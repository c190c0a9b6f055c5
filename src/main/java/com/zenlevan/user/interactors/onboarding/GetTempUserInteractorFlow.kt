/*
 * Exposes the temporary user as a Flow, decoding the stored JSON string again on each emitted
 * preference value.
 */
package com.zenlevan.user.interactors.onboarding

import com.zenlevan.user.data.OnboardingPrefsManager
import com.zenlevan.user.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class GetTempUserInteractorFlow @Inject constructor(
    private val prefsManager: OnboardingPrefsManager,
) {
    operator fun invoke(): Flow<User?> {
        return prefsManager.serializedTempUser.updates().map {
            // A cleared value emits null rather than ending the flow.
            it?.let { Json.decodeFromString<User>(it) }
        }
    }
}
