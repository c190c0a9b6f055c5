/*
 * Callback that opens the bottom sheet by launching its suspending show() in the given coroutine
 * scope; it returns at once rather than waiting for the sheet to appear.
 */
package com.zenlevan.feature.reminder.ui

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { bottomSheetState.show() }
    }
}
