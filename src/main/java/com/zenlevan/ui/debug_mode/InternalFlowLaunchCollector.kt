/*
 * Turns each (forced, names) pair into one launchFlow call on the initializer's
 * internalFlowManager.
 */
package com.zenlevan.ui.debug_mode

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class InternalFlowLaunchCollector(
    private val initializer: DebugMenuInitializer,
) : FlowCollector<Pair<Boolean, List<String>>> {

    override suspend fun emit(value: Pair<Boolean, List<String>>) {
        currentCoroutineContext().ensureActive()
        val (forced, data) = value
        // Names are spread as varargs in list order, so an empty list passes no names.
        initializer.internalFlowManager.launchFlow(*data.toTypedArray(), force = forced)
    }
}
