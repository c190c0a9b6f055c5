/*
 * Sets the shared Boolean state to false when the disposable effect that returns this object is
 * disposed.
 */
package com.zenlevan.weight_tracker.ui.card

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class BaseAnimatedGraphDisposable(
    val withAnimDelegate: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        withAnimDelegate.value = false
    }
}
