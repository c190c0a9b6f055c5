/*
 * Reads the stored auth token from UserPrefsManager synchronously via getBlocking, so callers need
 * no coroutine; the result may be null.
 */
package com.zenlevan.user.interactors.token

import com.zenlevan.user.data.UserPrefsManager
import javax.inject.Inject

class GetAuthTokenBlockingInteractor @Inject constructor(
    private val prefsManager: UserPrefsManager
) {
    operator fun invoke(): String? {
        return prefsManager.authToken.getBlocking()
    }
}
