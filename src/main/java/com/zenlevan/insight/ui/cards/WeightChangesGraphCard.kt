package com.zenlevan.insight.ui.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * Fades the graph to full opacity over three seconds, once per animated flag.
 */
suspend fun animateWeightChangesGraph(
    animated: MutableState<Boolean>,
    animatedAlpha: MutableState<Animatable<Float, AnimationVector1D>>
) {
    // Fade the graph in only once
    if (!animated.value) {
        animatedAlpha.value.animateTo(
            targetValue = 1F,
            animationSpec = tween(durationMillis = 3000, delayMillis = 0)
        )
        // Set only after animateTo returns, so a cancelled fade leaves this false and runs again
        // next call.
        animated.value = true
    }
}
