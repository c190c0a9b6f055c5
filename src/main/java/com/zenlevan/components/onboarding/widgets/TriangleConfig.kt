/*
 * Bundles a triangle's Dp height and width, its TooltipPosition side, and two Float settings, each
 * with a default.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TriangleConfig(
    val height: Dp = 8.dp,
    val width: Dp = 20.dp,
    val position: TooltipPosition = TooltipPosition.Top,
    val offsetBias: Float = 0.5f,
    val smoothing: Float = 0f,
)
