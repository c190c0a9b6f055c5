/*
 * Adapts ComposeInternalFlowManager to FastingInternalFlowActions. It starts the fasting flow and
 * forwards the manager's loading and completion streams to plain callbacks in a scope the caller
 * supplies.
 */
package com.zenlevan.ui.internal_flow.fasting

import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.fasting.environment.FastingInternalFlowActions
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

internal class FastingInternalFlowActionsImpl(
    private val internalFlowManager: ComposeInternalFlowManager,
) : FastingInternalFlowActions {

    override suspend fun launchFlow() {
        // Suspends until launchFlowSync returns. It passes only the FASTING key and leaves every
        // other option at its default.
        internalFlowManager.launchFlowSync(
            flows = *arrayOf(InternalFlowId.FASTING.key)
        )
    }

    override fun setupProgressCallback(
        scope: CoroutineScope,
        action: (loading: Boolean) -> Unit,
    ) {
        // EmptyCoroutineContext adds nothing, so collection runs in the scope's own context and
        // stops when that scope is cancelled.
        scope.launch(EmptyCoroutineContext) {
            internalFlowManager.loading.collect { loading ->
                currentCoroutineContext().ensureActive()
                // ensureActive throws once the collector is cancelled, so action is not called
                // after that.
                action(loading)
            }
        }
    }

    override fun setupCompleteCallback(
        scope: CoroutineScope,
        action: () -> Unit,
    ) {
        scope.launch(EmptyCoroutineContext) {
            internalFlowManager.onFlowComplete.collect { bundle ->
                currentCoroutineContext().ensureActive()
                // The emitted bundle is ignored, so action only learns that a flow completed.
                action()
            }
        }
    }

}
