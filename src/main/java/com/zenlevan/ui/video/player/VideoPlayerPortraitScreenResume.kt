/*
 * Resumes playback once the bottom sheet is closing, unless the user paused.
 */
package com.zenlevan.ui.video.player

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

private fun resumeIfSheetHidden(
    bottomSheetState: ModalBottomSheetState,
    userPaused: Boolean,
    doResume: (pause: Boolean) -> Unit,
) {
    // Checks targetValue, so a sheet still animating closed already counts as hidden.
    if (bottomSheetState.targetValue == ModalBottomSheetValue.Hidden && !userPaused) {
        doResume(false)
    }
}
