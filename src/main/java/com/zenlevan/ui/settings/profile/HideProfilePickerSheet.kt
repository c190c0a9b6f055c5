/*
 * Suspends while the sheet's hide runs, so callers need a coroutine.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideProfilePickerSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
