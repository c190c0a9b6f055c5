/*
 * Serializes an incoming push message's data map to JSON and saves it, with a leading newline, in
 * the debug preferences as the custom data value.
 */
package com.zenlevan.domain.interactors.reteno

import com.zenlevan.core.serialization.appJson
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.serialization.encodeToString

class SetRetenoCustomDataInteractor @Inject constructor(
    private val debugPrefManager: ZenleVanDebugPrefsManager
) {
    operator fun invoke(message: RemoteMessage) {
        val data = message.data
        debugPrefManager.retenoCustomData = "\n" + appJson.encodeToString(data)
    }
}
