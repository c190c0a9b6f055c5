/*
 * Invokable action that calls the pause callback with false, then shows a modal bottom sheet from
 * a coroutine.
 */
package com.zenlevan.ui.video.player

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class OpenBottomSheetAction(
    private val doPause: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        doPause(false)
        // show() suspends, so it is launched in the given scope after doPause returns.
        scope.launch { bottomSheetState.show() }
    }
}
