/*
 * Handles a back-style action: it closes the sheet if the sheet is open, and otherwise passes the
 * action to the fragment.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissAction(
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        // Only one branch runs per call, so an open sheet takes the action without leaving the
        // screen.
        if (bottomSheetState.isVisible) {
            scope.launch { hideSheet(bottomSheetState) }
        } else {
            fragment.onBackClick()
        }
    }
}
