/*
 * Holds the pointer triangle's size, the tooltip side it sits on and its position along that side.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TriangleConfig(
    val height: Dp = 8.dp,
    val width: Dp = 20.dp,
    val position: TooltipPosition = TooltipPosition.Top,
    val offsetBias: Float = .5f,  // 0 - left, .5f - center, 1 - right
    val smoothing: Float = 0f
)
