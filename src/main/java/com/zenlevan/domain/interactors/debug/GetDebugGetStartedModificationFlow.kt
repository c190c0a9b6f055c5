/*
 * Maps the stream of stored get-started keys to GetStartedModification values, and emits null
 * whenever the debug get-started switch is off.
 */
package com.zenlevan.domain.interactors.debug

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.ui.onboarding.start.test.GetStartedModification
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDebugGetStartedModificationFlow @Inject constructor(
    private val prefsManager: ZenleVanDebugPrefsManager
) {
    operator fun invoke(): Flow<GetStartedModification?> {
        return prefsManager.getStartedModificationFlow
            .map { key ->
                if (prefsManager.enableDebugGetStarted) {
                    // Picks the first entry with a matching key, or null if none matches; the
                    // switch is checked only when a key is emitted.
                    GetStartedModification.values().find { it.key == key }
                } else {
                    null
                }
            }
    }
}
