/*
 * Stores a session type and stamps its update time first, so the expiry check treats a session
 * changed after backgrounding as still current.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.model.SessionType
import tech.torravel.fitapps_core_android.data_store.set
import java.time.LocalDateTime
import javax.inject.Inject

internal class SetSessionTypeInteractor @Inject constructor(
    private val userPrefsManager: UserPrefsManager,
) {
    suspend operator fun invoke(sessionType: SessionType?) {
        userPrefsManager.sessionLastUpdateDateTime.set(LocalDateTime.now())
        userPrefsManager.sessionType.set(sessionType)
    }
}
