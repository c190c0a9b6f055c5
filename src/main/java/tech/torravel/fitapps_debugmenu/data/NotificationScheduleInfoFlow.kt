/*
 * Builds a cold flow of NotificationScheduleInfo for one key, where each collector gets its own
 * channel, stored with the key and getter in the factory's shared channels list. It emits the
 * current value, then each value received on that channel.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

fun PrefsFlowFactory.notificationScheduleInfoFlow(
    key: String,
    getter: (SharedPreferences.() -> NotificationScheduleInfo),
) = flow<NotificationScheduleInfo> {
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
        // Emits the stored value at once, before any change arrives on the channel.
        emit(getter(prefs))

        for (data in channel) {
            emit(data as NotificationScheduleInfo)
        }

    } finally {
        // Runs on cancellation too, so a stopped collector's entry is removed from the list.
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
