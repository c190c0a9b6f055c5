package tech.torravel.fitapps_debugmenu.data

import kotlinx.coroutines.channels.Channel
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

/**
 * Matches an entry whose channel is the given channel.
 */
private class CachedTestaniaChannelMatcher(private val channel: Channel<*>) :
    Function1<PrefsFlowFactory.PrefFlowData, Boolean> {
    override operator fun invoke(flowData: PrefsFlowFactory.PrefFlowData): Boolean = flowData.channel == channel
}
