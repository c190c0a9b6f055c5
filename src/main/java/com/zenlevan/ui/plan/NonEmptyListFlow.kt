/*
 * Exposes a flow of lists that, when collected, skips every empty list the source flow emits.
 */
package com.zenlevan.ui.plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NonEmptyListFlow<T>(val stateFlow: Flow<List<T>>) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        stateFlow.collect(NonEmptyListCollector(collector))
    }
}
