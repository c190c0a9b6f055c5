package tech.torravel.fitapps_debugmenu.data

import kotlinx.coroutines.channels.Channel
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

/**
 * Same test as CachedTestaniaChannelMatcher: the entry's channel is channel.
 */
private class ActualTestaniaChannelMatcher(private val channel: Channel<*>) :
    Function1<PrefsFlowFactory.PrefFlowData, Boolean> {
    override operator fun invoke(flowData: PrefsFlowFactory.PrefFlowData): Boolean = flowData.channel == channel
}
