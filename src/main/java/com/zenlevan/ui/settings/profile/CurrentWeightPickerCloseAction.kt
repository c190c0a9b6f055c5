/*
 * Wraps hiding a modal bottom sheet as a no-argument callback.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CurrentWeightPickerCloseAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends, so it runs in a launched coroutine and invoke returns before the sheet
        // finishes hiding.
        scope.launch { bottomSheetState.hide() }
    }
}
