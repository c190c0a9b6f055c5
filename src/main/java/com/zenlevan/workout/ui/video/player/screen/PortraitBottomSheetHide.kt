/*
 * Suspends while the modal bottom sheet animates to its hidden state.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.material.ModalBottomSheetState

private class PortraitBottomSheetHide(
    private val bottomSheetState: ModalBottomSheetState
) {
    suspend fun invoke() {
        bottomSheetState.hide()
    }
}
