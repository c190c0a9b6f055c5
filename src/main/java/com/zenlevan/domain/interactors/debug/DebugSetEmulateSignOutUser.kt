/*
 * Stores the debug flag for emulating a signed-out user only while debug prefs are enabled;
 * otherwise the call is ignored.
 */
package com.zenlevan.domain.interactors.debug

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import javax.inject.Inject

class DebugSetEmulateSignOutUser @Inject constructor(
    private val debugPrefsManager: ZenleVanDebugPrefsManager
) {
    operator fun invoke(isEmulate: Boolean) {
        if (debugPrefsManager.isEnabled) {
            debugPrefsManager.emulateUserSignOut = isEmulate
        }
    }
}
