/*
 * Maps every update of the stored temp-user string to a decoded OnBoardingUser, emitting null
 * whenever the stored value is null.
 */
package com.zenlevan.onboarding.interactors

import com.zenlevan.onboarding.data.OnboardingPrefsManager
import com.zenlevan.onboarding.models.OnBoardingUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class GetTempUserInteractorFlow @Inject constructor(
    private val prefsManager: OnboardingPrefsManager
) {
    /**
     * If Json cannot decode a string, decodeFromString throws inside map, and collection ends with
     * that exception.
     */
    operator fun invoke(): Flow<OnBoardingUser?> = prefsManager.serializedTempUser.updates().map { serializedUser ->
        serializedUser?.let { Json.decodeFromString<OnBoardingUser>(it) }
    }
}
