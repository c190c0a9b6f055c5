package com.zenlevan.ui.settings.profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TargetWeightPickerCloseAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    /**
     * Hides the sheet like CurrentWeightPickerCloseAction does, and returns without waiting for the
     * hide to finish.
     */
    override fun invoke() {
        scope.launch { hideProfilePickerSheet(bottomSheetState) }
    }
}
