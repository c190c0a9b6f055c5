/*
 * Exposes the stored auth token as the Flow that UserPrefsManager's updates() returns, each
 * emission being a nullable token string.
 */
package com.zenlevan.user.interactors.token

import com.zenlevan.user.data.UserPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAuthTokenFlowInteractor @Inject constructor(
    private val prefsManager: UserPrefsManager
) {
    operator fun invoke(): Flow<String?> {
        return prefsManager.authToken.updates()
    }
}
