/*
 * Holds one shared composable lambda that renders PremiumTag with no arguments.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.runtime.Composable

object ComposableSingletonsPremiumTagKt {
    internal val `lambda$1568192770`: @Composable () -> Unit = {
        PremiumTag()
    }
}
