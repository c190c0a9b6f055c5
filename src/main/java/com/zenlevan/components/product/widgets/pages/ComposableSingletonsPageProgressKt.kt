/*
 * Holds one stored composable lambda that draws PageProgress in the theme's primary color with 3
 * and a remembered lambda.
 */
package com.zenlevan.components.product.widgets.pages

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ComposableSingletonsPageProgressKt {
    /**
     * The remembered lambda, which returns 1, stays the same instance across recompositions.
     */
    internal val pageProgress: @Composable () -> Unit = {
        PageProgress(
            MaterialTheme.colors.primary,
            3,
            remember { { 1 } }
        )
    }
}
