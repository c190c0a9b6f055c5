/*
 * Reads the stored auth token once through the suspending get extension, so it must run inside a
 * coroutine; the result may be null.
 */
package com.zenlevan.user.interactors.token

import com.zenlevan.user.data.UserPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class GetAuthTokenInteractor @Inject constructor(
    private val prefsManager: UserPrefsManager
) {
    suspend operator fun invoke(): String? {
        return prefsManager.authToken.get()
    }
}
