/*
 * A flow collector that writes each received Boolean into a Compose MutableState.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(
    private val progressState: MutableState<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Cancellation is checked first, so a cancelled coroutine never updates the state.
        currentCoroutineContext().ensureActive()

        progressState.value = value
    }
}
