package com.zenlevan.ui.plan.adjust

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Navigates back on every collected event, after checking for cancellation.
 */
internal class PlanAdjustNavigateBackCollector<T>(
    private val navigateBack: () -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws if the collecting coroutine was cancelled, so navigation never runs after
        // cancellation.
        currentCoroutineContext().ensureActive()
        navigateBack()
    }
}
