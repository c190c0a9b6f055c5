/*
 * Turns one SharedPreferences value into a cold Flow<String>: the current value comes first, then
 * whatever is sent to a channel that this collection adds to the factory's list.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

class CachedTestaniaFlowNameFlow(private val factory: PrefsFlowFactory, private val getter: (SharedPreferences) -> String, private val key: String) : Flow<String> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<String>) {
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        if (factory.channels.isEmpty()) {
            factory.prefs.registerOnSharedPreferenceChangeListener(factory.changeListener)
        }
        factory.channelsMutex.withLock {
            factory.channels.add(PrefsFlowFactory.PrefFlowData(key, channel, getter))
        }
        try {
            collector.emit(getter(factory.prefs))
            // The loop ends only when the channel is closed; a non-String element throws
            // ClassCastException, and the finally block below still runs.
            for (x in channel) collector.emit(x as String)
        } finally {
            factory.channelsMutex.withLock {
                factory.channels.removeIf { (_, otherChannel) -> otherChannel == channel }
            }
            // The listener comes off only after the last entry is removed, mirroring its
            // registration when the list was empty.
            if (factory.channels.isEmpty()) {
                factory.prefs.unregisterOnSharedPreferenceChangeListener(factory.changeListener)
            }
        }
    }
}
