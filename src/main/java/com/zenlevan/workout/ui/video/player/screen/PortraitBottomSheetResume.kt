/*
 * Resumes playback, marked as not user-initiated, when the bottom sheet is closing and the user
 * had not paused.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

private class PortraitBottomSheetResume(
    private val bottomSheetState: ModalBottomSheetState,
    private val userPaused: Boolean,
    private val doResume: (Boolean) -> Unit
) {
    fun invoke() {
        // targetValue is where the sheet is settling, so this can be true while the hide animation
        // is still running.
        if (bottomSheetState.targetValue == ModalBottomSheetValue.Hidden && !userPaused) {
            doResume(false)
        }
    }
}
