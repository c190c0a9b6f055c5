/*
 * For each Unit emission, passes the QUICK_OFFER id's key to the manager's launchFlowSync, which
 * launches the quick-offer internal flow.
 */
package com.zenlevan.ui.plan

import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class QuickOfferFlowCollector(
    private val internalFlowManager: ComposeInternalFlowManager
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // If the coroutine has been cancelled, this throws before anything is launched.
        currentCoroutineContext().ensureActive()
        internalFlowManager.launchFlowSync(InternalFlowId.QUICK_OFFER.key)
    }
}
