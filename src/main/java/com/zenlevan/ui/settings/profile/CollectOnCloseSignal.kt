/*
 * Routes a Boolean flow to a CloseScreenCollector, so true values clear the view model and close
 * the screen.
 */
package com.zenlevan.ui.settings.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectOnCloseSignal(
    flow: Flow<Boolean>,
    onlyOnce: Boolean,
    viewModel: ProfileSettingsViewModel,
    onCloseScreen: () -> Unit
) {
    // take(1) ends collection after the first emission, even a false one.
    if (onlyOnce) {
        flow.take(1).collect(
            CloseScreenCollector(viewModel, onCloseScreen)
        )
    } else {
        flow.collect(
            CloseScreenCollector(viewModel, onCloseScreen)
        )
    }
}
