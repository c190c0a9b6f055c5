package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

suspend fun FlowCollector<Boolean>.collectPrefChannel(
    factory: PrefsFlowFactory,
    getter: (SharedPreferences) -> Boolean,
    key: String
) {
    // Default capacity is rendezvous, so each send waits until this collector takes the value.
    val channel = Channel<Any?>()

    // Listener initialization
    if (factory.channels.isEmpty()) {
        factory.prefs.registerOnSharedPreferenceChangeListener(factory.changeListener)
    }

    // Adding channel to the channels list
    // which is shared between all Flow collectors
    factory.channelsMutex.withLock {
        factory.channels.add(
            PrefsFlowFactory.PrefFlowData(key, channel, getter)
        )
    }

    // The loop ends on cancellation or channel close; finally then always unregisters this
    // collector.
    try {
        // Emitting current prefs state for initial flow collection
        emit(getter(factory.prefs))
        // Waiting until SharedPreferenceChangeListener
        // emit new values on channel
        for (flowData in channel) {
            emit(flowData as Boolean)
        }
    } finally {
        // Removing channel from list only used by this collector
        factory.channelsMutex.withLock {
            // Matches by this collector's own channel, so other collectors on the same key keep
            // receiving updates.
            factory.channels.removeIf { (_, dataChannel) -> dataChannel == channel }
        }
        // Removing listener only if there is no channels anymore
        if (factory.channels.isEmpty()) {
            factory.prefs.unregisterOnSharedPreferenceChangeListener(
                factory.changeListener,
            )
        }
    }
}
