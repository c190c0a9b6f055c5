/*
 * Disposal hook that sets the shared animation flag back to false when the effect leaves
 * composition.
 */
package com.zenlevan.ui.plan.insights.cards

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class WithAnimDisposableEffectResult(
    private val withAnim: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        withAnim.value = false
    }
}
