/*
 * Runs navigateBack on each Unit emission.
 */
package com.zenlevan.ui.plan.adjust.quick

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class QuickAdjustNavigateCollector(
    private val navigateBack: () -> Unit
) : FlowCollector<Unit> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override suspend fun emit(value: Unit) {
        // ensureActive throws CancellationException when the collecting coroutine has been
        // cancelled, so navigation never follows a cancellation.
        currentCoroutineContext().ensureActive()
        this.navigateBack()
    }
}
