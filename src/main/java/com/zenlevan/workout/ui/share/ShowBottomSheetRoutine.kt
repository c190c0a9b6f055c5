/*
 * Shows the given modal bottom sheet from a coroutine; run suspends while the sheet animates in.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.material.ModalBottomSheetState

internal class ShowBottomSheetRoutine(
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend fun run() {
        bottomSheetState.show()
    }
}
