/*
 * A flow collector that, for each Unit emission, calls showWelcomeWorkoutDebug on the
 * initializer's mainViewModel and then closes the debug dialog.
 */
package com.zenlevan.ui.debug_mode

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class WelcomeWorkoutCollector<T>(
    private val initializer: DebugMenuInitializer,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        value as Unit
        initializer.mainViewModel.showWelcomeWorkoutDebug()
        // Nothing is dismissed when debugDialog is null.
        initializer.debugDialog?.dismiss()
    }
}
