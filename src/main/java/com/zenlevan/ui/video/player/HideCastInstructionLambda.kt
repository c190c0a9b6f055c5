/*
 * Callback that hides the cast instruction by setting the shared visibility state to false.
 */
package com.zenlevan.ui.video.player

import androidx.compose.runtime.MutableState

internal class HideCastInstructionLambda(
    private val screenCastInstructionIsVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        screenCastInstructionIsVisible.value = false
    }
}
