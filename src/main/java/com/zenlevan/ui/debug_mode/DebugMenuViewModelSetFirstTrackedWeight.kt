/*
 * Invoked as a suspend lambda, this passes a non-null weight to the view model's weight tracker
 * connector and does nothing for null.
 */
package com.zenlevan.ui.debug_mode

import kotlinx.coroutines.CoroutineScope

internal class DebugMenuViewModelSetFirstTrackedWeight(
    private val value: Double?,
    private val viewModel: DebugMenuViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        value?.let { viewModel.weightTrackerModuleConnector.setFirstTrackedWeight(it) }
    }
}
