package tech.torravel.fitapps_debugmenu.data

import kotlinx.coroutines.channels.Channel
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory

/**
 * Same test as TestaniaChannelMatcher1: entry's second component equals channel.
 */
private class TestaniaChannelMatcher2(private val channel: Channel<*>) :
    Function1<PrefsFlowFactory.PrefFlowData, Boolean> {
    override operator fun invoke(it: PrefsFlowFactory.PrefFlowData): Boolean = it.component2() == channel
}
