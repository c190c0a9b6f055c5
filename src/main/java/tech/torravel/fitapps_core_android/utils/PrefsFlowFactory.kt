/*
 * Turns SharedPreferences keys into Flows. Each collection of a flow from createFlow adds an entry
 * to a shared list under a mutex. The entry holds the key, a conflated channel and a getter. One
 * change listener pushes fresh getter values into every channel whose key matches. The listener is
 * registered when the first entry is added and unregistered when the last one leaves, so
 * collecting and cancelling flows control registration.
 */
package tech.torravel.fitapps_core_android.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Deprecated("migrate to DataStore")
class PrefsFlowFactory(
    @PublishedApi internal val prefs: SharedPreferences
) {

    /**
     * One live collector: the key it watches, the channel that feeds it, and the getter that reads
     * the current value.
     */
    data class PrefFlowData(
        val key: String,
        val channel: Channel<in Any?>,
        val getter: (SharedPreferences) -> Any?
    )

    @PublishedApi
    internal val channelsMutex = Mutex()

    @PublishedApi
    internal val channels = mutableListOf<PrefFlowData>()

    /**
     * All entries share this one listener; runCatching catches and drops any exception thrown by a
     * getter or during the walk.
     */
    @PublishedApi
    internal val changeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            runCatching {
                // Size is re-read on every step, the list may change while it is walked
                var index = 0
                while (index < channels.size) {
                    val (key, channel, getter) = channels[index]
                    if (key == changedKey) {
                        // A conflated channel replaces an unread value, so a burst of changes
                        // leaves only the newest value for the collector.
                        channel.trySend(getter(prefs))
                    }
                    index++
                }
            }
        }

    /**
     * Pushes every entry's current value into its channel whichever key changed, so each collector
     * re-reads its preference.
     */
    fun clear() {
        for (index in channels.indices) {
            val (_, channel, getter) = channels[index]
            channel.trySend(getter(prefs))
        }
    }

    /**
     * Each collect gets its own channel and entry. It emits the current value, then each pushed
     * value cast to T; distinctUntilChanged drops repeats, so two notifications that both read 5
     * yield one 5.
     */
    inline fun <reified T> createFlow(key: String, noinline getter: (SharedPreferences) -> T): Flow<T> {
        return flow {
            // Conflated channel: trySend from the listener always succeeds and keeps the latest
            // value until this collector takes it in the loop below.
            val channel = Channel<Any?>(Channel.CONFLATED)
            channelsMutex.withLock {
                // Registering only for the first entry keeps a single listener registration
                // however many flows are collected.
                if (channels.isEmpty()) {
                    prefs.registerOnSharedPreferenceChangeListener(changeListener)
                }
                channels.add(PrefFlowData(key = key, channel = channel, getter = getter))
            }
            try {
                // The entry already exists, so a change after registration but before this read is
                // queued, not lost.
                emit(getter(prefs))
                for (element in channel) {
                    emit(element as T)
                }
            } finally {
                // Runs on completion or cancellation; the entry is matched by its channel, not its
                // key, so other collectors of the same key stay.
                channelsMutex.withLock {
                    channels.removeIf { (_, dataChannel, _) -> dataChannel == channel }
                    if (channels.isEmpty()) {
                        prefs.unregisterOnSharedPreferenceChangeListener(changeListener)
                    }
                }
            }
        }.distinctUntilChanged()
    }
}
