/*
 * Dismisses the debug dialog on every signal and does nothing when no dialog is set.
 */
package com.zenlevan.ui.debug_mode

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class DismissDialogCollector(
    private val initializer: DebugMenuInitializer,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Throws if the collecting coroutine was cancelled, so no dismiss runs after that.
        currentCoroutineContext().ensureActive()
        initializer.debugDialog?.dismiss()
    }
}
