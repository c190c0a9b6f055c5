/*
 * Suspends while the modal bottom sheet animates open.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.material.ModalBottomSheetState

private class PortraitBottomSheetShow(
    private val bottomSheetState: ModalBottomSheetState
) {
    suspend fun invoke() {
        bottomSheetState.show()
    }
}
