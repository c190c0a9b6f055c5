package com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base

/**
 * A point in the chart's own plane: origin at the centre, y growing upward (see mapToOffset).
 */
data class CartesianPoint(
    val x: Float,
    val y: Float,
)
