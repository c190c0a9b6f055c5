/*
 * Flow collector that, on each true emission, clears the profile view model and then runs the
 * close-screen callback.
 */
package com.zenlevan.ui.settings.profile

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class CloseScreenCollector<T>(
    private val viewModel: ProfileSettingsViewModel,
    private val onCloseScreen: () -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A cancelled collection throws here, before any clearing.
        currentCoroutineContext().ensureActive()
        value as Boolean
        if (value) {
            viewModel.clear()
            onCloseScreen()
        }
    }

}
