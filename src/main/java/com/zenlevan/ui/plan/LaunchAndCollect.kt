/*
 * Collects the Unit flow, and each emission launches the quick-offer internal flow through the
 * manager. With onlyOnce set, collection stops after the first emission.
 */
package com.zenlevan.ui.plan

import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend fun launchAndCollect(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    internalFlowManager: ComposeInternalFlowManager
) {
    val collectedFlow = if (onlyOnce) {
        flow.take(1)
    } else {
        flow
    }
    collectedFlow.collect(QuickOfferFlowCollector(internalFlowManager = internalFlowManager))
}
