/*
 * Streams a Boolean preference as a flow. The first collector registers the factory's listener,
 * and each collector adds its channel, key and getter to the list under the mutex. It emits an
 * initial read, then channel values until collection ends.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

fun PrefsFlowFactory.userForcePaidFlow(
    key: String,
    getter: (SharedPreferences.() -> Boolean),
) = flow<Boolean> {
    // A default channel has no buffer, and a new one is made for each collection.
    val channel = Channel<Any?>()

    // The preference listener stays registered only while at least one flow is collected
    if (channels.isEmpty()) {
        prefs.registerOnSharedPreferenceChangeListener(changeListener)
    }

    channelsMutex.withLock {
        channels += PrefsFlowFactory.PrefFlowData(
            key = key,
            channel = channel,
            getter = getter,
        )
    }

    try {
        emit(getter(prefs))

        for (data in channel) {
            emit(data as Boolean)
        }

    } finally {
        channelsMutex.withLock {
            channels.removeIf { (_, channelInList, _) ->
                channelInList == channel
            }
        }

        if (channels.isEmpty()) {
            prefs.unregisterOnSharedPreferenceChangeListener(changeListener)
        }
    }
}
