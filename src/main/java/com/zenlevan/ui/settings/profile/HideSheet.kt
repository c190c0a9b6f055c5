/*
 * Holds the one shared call that hides the modal sheet for the sheet actions.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideSheet(bottomSheetState: ModalBottomSheetState) {
    // Suspends while the hide animation runs.
    bottomSheetState.hide()
}
