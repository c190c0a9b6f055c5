/*
 * Hides the height picker's modal bottom sheet, suspending until hide() returns.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideHeightPickerSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
