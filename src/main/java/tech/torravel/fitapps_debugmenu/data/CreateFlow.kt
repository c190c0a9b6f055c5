/*
 * Turns one preference into a flow: each collector adds its key, getter and a fresh channel to the
 * factory's shared list, emits the current value, then re-emits whatever arrives on that channel.
 * On exit it removes its entry, and the factory's change listener is unregistered once the list is
 * empty.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

internal inline fun <reified T> PrefsFlowFactory.createFlow(
    key: String,
    noinline getter: (SharedPreferences) -> T
): Flow<T> {
    return flow {
        val sendChannel = Channel<Any?>()
        if (channels.isEmpty()) {
            prefs.registerOnSharedPreferenceChangeListener(changeListener)
        }
        channelsMutex.withLock {
            channels.add(
                PrefsFlowFactory.PrefFlowData(
                    key,
                    sendChannel,
                    getter
                )
            )
        }
        try {
            // The first value comes straight from the getter, so collectors see the current
            // setting before any change.
            emit(getter(prefs))
            for (data in sendChannel) {
                // The channel is untyped, so each received value is cast back to T.
                emit(data as T)
            }
        } finally {
            // Runs on cancellation or failure too, so no stale entry stays in the list.
            channelsMutex.withLock {
                channels.removeIf { (_, channel) ->
                    channel == sendChannel
                }
            }
            if (channels.isEmpty()) {
                prefs.unregisterOnSharedPreferenceChangeListener(changeListener)
            }
        }
    }
}
