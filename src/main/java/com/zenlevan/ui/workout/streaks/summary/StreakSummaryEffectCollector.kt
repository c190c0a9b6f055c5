/*
 * Dispatches each emitted effect to a callback: Close invokes onClose, and ShowInfo passes its
 * source string to navigateToInfo.
 */
package com.zenlevan.ui.workout.streaks.summary

import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEffect

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class StreakSummaryEffectCollector(
    private val onClose: () -> Unit,
    private val navigateToInfo: (String) -> Unit,
) : FlowCollector<StreakSummaryEffect> {
    override suspend fun emit(value: StreakSummaryEffect) {
        // Throws CancellationException if the collecting coroutine is cancelled, so no callback
        // runs after cancellation.
        currentCoroutineContext().ensureActive()
        // Effects other than Close and ShowInfo are dropped without error.
        when (value) {
            StreakSummaryEffect.Close -> onClose()
            is StreakSummaryEffect.ShowInfo -> navigateToInfo(value.source)
            else -> Unit
        }
    }
}
