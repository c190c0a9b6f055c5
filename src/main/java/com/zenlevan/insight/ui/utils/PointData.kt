/*
 * Holds the size, border and pixel centre of one plotted weight point.
 */
package com.zenlevan.insight.ui.utils

import androidx.compose.ui.geometry.Offset

data class PointData(
    val radius: Float,
    val borderRadius: Float,
    val borderWidth: Float,
    val center: Offset,
)
