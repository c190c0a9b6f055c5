/*
 * Exposes one SharedPreferences value as a cold Flow<String>: each collection first emits the
 * getter's current value, then every value sent to its own channel, which it adds to the factory's
 * shared list while collecting.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

class ActualTestaniaFlowNameFlow(private val factory: PrefsFlowFactory, private val getter: (SharedPreferences) -> String, private val key: String) : Flow<String> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<String>) {
        // Rendezvous capacity means a sender waits until this collector takes the value, so
        // nothing is buffered.
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        if (factory.channels.isEmpty()) {
            factory.prefs.registerOnSharedPreferenceChangeListener(factory.changeListener)
        }
        factory.channelsMutex.withLock {
            factory.channels.add(PrefsFlowFactory.PrefFlowData(key, channel, getter))
        }
        try {
            collector.emit(getter(factory.prefs))
            for (x in channel) collector.emit(x as String)
        } finally {
            factory.channelsMutex.withLock {
                // Matching by channel rather than key removes only this collector's entry, so
                // other collectors of the same key stay registered.
                factory.channels.removeIf { (_, otherChannel) -> otherChannel == channel }
            }
            if (factory.channels.isEmpty()) {
                factory.prefs.unregisterOnSharedPreferenceChangeListener(factory.changeListener)
            }
        }
    }
}
