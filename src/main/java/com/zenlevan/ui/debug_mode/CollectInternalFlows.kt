/*
 * Launches internal flows from each emitted (forced, names) pair; onlyOnce limits this to the
 * first pair.
 */
package com.zenlevan.ui.debug_mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend inline fun Flow<Pair<Boolean, List<String>>>.collectInternalFlows(
    onlyOnce: Boolean,
    initializer: DebugMenuInitializer,
) {
    (if (onlyOnce) take(1) else this).collect(InternalFlowLaunchCollector(initializer))
}
