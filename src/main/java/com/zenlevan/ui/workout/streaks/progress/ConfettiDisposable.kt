/*
 * Serves as a DisposableEffect result: when the effect leaves composition or restarts, it resets
 * the shared confetti flag to false.
 */
package com.zenlevan.ui.workout.streaks.progress

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class ConfettiDisposable(
    private val withConfetti: MutableState<Boolean>,
) : DisposableEffectResult {

    override fun dispose() {
        withConfetti.value = false
    }
}
