package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

/**
 * Emits the current value read by [getter], then every value pushed to the channel
 * registered for [key]. The factory's change listener is kept registered while any channel exists.
 */
internal suspend fun FlowCollector<Boolean>.collectPrefFlow(
    factory: PrefsFlowFactory,
    getter: SharedPreferences.() -> Boolean,
    key: String,
) {
    // Rendezvous: each send waits until this collector takes the value.
    val channel = Channel<Any?>(Channel.RENDEZVOUS)

    if (factory.channels.isEmpty()) {
        factory.prefs.registerOnSharedPreferenceChangeListener(factory.changeListener)
    }

    factory.channelsMutex.withLock {
        factory.channels += PrefsFlowFactory.PrefFlowData(key, channel, getter)
    }

    try {
        // The current value goes out first, before any change arrives.
        emit(getter(factory.prefs))
        for (value in channel) {
            emit(value as Boolean)
        }
    } finally {
        factory.channelsMutex.withLock {
            // Matches this channel only, so other collectors of the same key keep receiving.
            factory.channels.removeIf { (_, itemChannel) -> itemChannel == channel }
        }
        // Runs on cancellation too; the last collector to leave unregisters the shared listener.
        if (factory.channels.isEmpty()) {
            factory.prefs.unregisterOnSharedPreferenceChangeListener(factory.changeListener)
        }
    }
}
