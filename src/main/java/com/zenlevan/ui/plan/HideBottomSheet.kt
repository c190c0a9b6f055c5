/*
 * Hides the given modal bottom sheet, suspending while it animates closed.
 */
package com.zenlevan.ui.plan

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
