/*
 * Turns each effect from the view model into a call to a callback the caller supplies.
 */
package com.zenlevan.fasting.ui.complete

import com.zenlevan.fasting.ui.complete.model.FastingCompleteEffect
import kotlinx.coroutines.flow.FlowCollector

// Forwards screen effects to navigation callbacks
internal class EffectCollector(private val onBack: () -> Unit) : FlowCollector<FastingCompleteEffect> {
    override suspend fun emit(value: FastingCompleteEffect) {
        // The when over the sealed effect type must be exhaustive, so a new effect will not
        // compile until handled here.
        when (value) {
            FastingCompleteEffect.Close -> onBack()
        }
    }
}
