/*
 * Maps a flow of users to debug data by wrapping the collector, so the mapping runs lazily in the
 * collecting coroutine.
 */
package com.zenlevan.ui.debug_mode

import com.zenlevan.user.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_debugmenu.data.UserDebugData

class DebugMenuViewModelSpecialMap(
    private val upstream: Flow<User>,
) : Flow<UserDebugData> {
    override suspend fun collect(collector: FlowCollector<UserDebugData>) {
        upstream.collect(DebugMenuViewModelSpecialMapCollector(collector))
    }
}
