/*
 * Holds one polar point; mapToCartesian reads radialCoordinate as the angle in radians and
 * angularCoordinate as the distance.
 */
package com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base

data class PolarPoint(
    val radialCoordinate: Float,
    val angularCoordinate: Float,
)
