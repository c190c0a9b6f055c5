/*
 * Reads the debug flag for emulating a signed-out user, and returns false whenever debug prefs are
 * disabled, whatever value is stored.
 */
package com.zenlevan.domain.interactors.debug

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import javax.inject.Inject

class DebugGetEmulateSignOutUser @Inject constructor(
    private val debugPrefsManager: ZenleVanDebugPrefsManager
) {
    operator fun invoke(): Boolean {
        return if (debugPrefsManager.isEnabled) {
            debugPrefsManager.emulateUserSignOut
        } else {
            false
        }
    }
}
