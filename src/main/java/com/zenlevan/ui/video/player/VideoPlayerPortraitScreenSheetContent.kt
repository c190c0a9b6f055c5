/*
 * Shows the portrait cast dialog as a modal bottom sheet's column content, so closing the dialog
 * hides the sheet and resumes playback.
 */
package com.zenlevan.ui.video.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

import com.zenlevan.ui.video.player.cast_dialog.CastDialog
import com.zenlevan.ui.video.player.cast_dialog.OrientationState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the sheet state, scope and resume callback; isRequired and workoutTypeInternalName reach
 * CastDialog unchanged.
 */
private class VideoPlayerPortraitScreenSheetContent(
    private val bottomSheetState: ModalBottomSheetState,
    private val isRequired: Boolean?,
    private val workoutTypeInternalName: String?,
    private val scope: CoroutineScope,
    private val doResume: (pause: Boolean) -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // hide() suspends, so it is launched in scope and doResume(false) runs without waiting for
        // it; the sheet counts as in transition whenever its target is not Hidden.
        CastDialog(
            onDismiss = {
                scope.launch { bottomSheetState.hide() }
                doResume(false)
            },
            isRequired = isRequired,
            workoutTypeInternalName = workoutTypeInternalName,
            isSheetTransactionInProgress = bottomSheetState.targetValue != ModalBottomSheetValue.Hidden,
            orientationState = OrientationState.PORTRAIT,
        )
    }
}
