package tech.torravel.fitapps_debugmenu.data

import kotlinx.coroutines.channels.Channel
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

/**
 * Matches an entry whose second component equals the given channel.
 */
private class TestaniaChannelMatcher1(private val channel: Channel<*>) :
    Function1<PrefsFlowFactory.PrefFlowData, Boolean> {
    override operator fun invoke(it: PrefsFlowFactory.PrefFlowData): Boolean = it.component2() == channel
}
