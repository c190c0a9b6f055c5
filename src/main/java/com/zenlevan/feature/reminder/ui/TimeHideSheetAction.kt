/*
 * Closes a modal bottom sheet when it is called as a plain no-argument callback.
 */
package com.zenlevan.feature.reminder.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TimeHideSheetAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override operator fun invoke() {
        // hide() suspends, so it is launched in the scope, and invoke returns before the sheet has
        // closed.
        scope.launch { bottomSheetState.hide() }
    }
}
