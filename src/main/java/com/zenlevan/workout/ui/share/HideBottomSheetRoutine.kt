/*
 * Hides the given modal bottom sheet from a coroutine; run suspends while the sheet animates away.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.material.ModalBottomSheetState

internal class HideBottomSheetRoutine(
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend fun run() {
        bottomSheetState.hide()
    }
}
