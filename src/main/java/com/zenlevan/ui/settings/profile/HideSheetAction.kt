/*
 * Wraps the suspending sheet hide as a plain no-argument callback for UI code.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Returns at once, and the hide runs later inside scope.
        scope.launch { hideSheet(bottomSheetState) }
    }
}
