/*
 * Wraps a flow of nullable date-times so that each value is turned into a nullable formatted
 * string when collected.
 */
package com.zenlevan.ui.debug_mode

import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DebugMenuViewModelGetLastWeightTrackedTimeMap(
    private val upstream: Flow<LocalDateTime?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(DebugMenuViewModelGetLastWeightTrackedTimeMapCollector(collector))
    }
}
