/*
 * Suspends while the sheet's show runs; ProfileItemClickAction calls it from a launched coroutine.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showProfilePickerSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
