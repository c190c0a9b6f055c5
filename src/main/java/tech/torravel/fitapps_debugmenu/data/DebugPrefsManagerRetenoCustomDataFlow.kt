/*
 * Streams a string preference to a flow collector: it adds a channel to the factory's shared list
 * under its mutex, emits the current value, relays what arrives on the channel, and removes the
 * channel on exit.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

internal suspend fun FlowCollector<String>.collectRetenoCustomData(
    factory: PrefsFlowFactory,
    getter: SharedPreferences.() -> String,
    key: String,
) {
    val channel = Channel<Any?>()
    with(factory) {
        channelsMutex.withLock {
            // One listener serves every channel, so it is attached only when the first channel
            // joins.
            if (channels.isEmpty()) prefs.registerOnSharedPreferenceChangeListener(changeListener)
            channels.add(PrefsFlowFactory.PrefFlowData(key, channel, getter))
        }
        try {
            // The stored value is emitted first, so a collector gets a value before any change.
            emit(prefs.getter())
            for (data in channel) emit(data as String)
        } finally {
            // Detach this collector's channel and stop listening once nobody is left
            channelsMutex.withLock {
                channels.removeIf { (_, dataChannel) -> dataChannel == channel }
                if (channels.isEmpty()) prefs.unregisterOnSharedPreferenceChangeListener(changeListener)
            }
        }
    }
}
