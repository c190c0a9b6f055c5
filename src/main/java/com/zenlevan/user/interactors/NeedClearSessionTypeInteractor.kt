/*
 * Decides whether a non-default session type has gone stale. It compares the stored background
 * time with the last session update time, both read from UserPrefsManager. It returns true only
 * when no update followed backgrounding and the background interval exceeds the session lifetime.
 */
package com.zenlevan.user.interactors

import com.zenlevan.core.extensions.secondsToNow
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.model.SessionType
import tech.torravel.fitapps_core_android.data_store.get
import javax.inject.Inject

internal class NeedClearSessionTypeInteractor @Inject constructor(
    private val userPrefsManager: UserPrefsManager,
    private val userModuleEnvironment: UserModuleEnvironment,
) {

    suspend operator fun invoke(currentSessionType: SessionType?): Boolean {
        // A DEFAULT or null session never expires here; a missing background time also yields
        // false.
        if (currentSessionType == SessionType.DEFAULT || currentSessionType == null) return false
        val sessionMoveToBackgroundDateTime = userPrefsManager.sessionMoveToBackgroundDateTime.get()
            ?: return false

        // Session was updated after the app went to background, so it is still actual
        val sessionLastUpdateDateTime = userPrefsManager.sessionLastUpdateDateTime.get()
        if (sessionLastUpdateDateTime != null && sessionLastUpdateDateTime.isAfter(sessionMoveToBackgroundDateTime)) {
            return false
        }

        val sessionLifeTime = if (userModuleEnvironment.enableDebugSessionLifeTime()) {
            DEBUG_SESSION_LIFE_TIME_IN_SECONDS
        } else {
            SESSION_LIFE_TIME_IN_SECONDS
        }

        // Example: backgrounded 301 seconds ago with the 300-second lifetime gives true; exactly
        // 300 gives false, since the comparison is strict.
        return sessionMoveToBackgroundDateTime
            .secondsToNow() > sessionLifeTime
    }

    companion object {
        const val SESSION_LIFE_TIME_IN_SECONDS = 300
        const val DEBUG_SESSION_LIFE_TIME_IN_SECONDS = 30
    }
}
