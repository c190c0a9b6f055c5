/*
 * Turns chart coordinates into Compose canvas offsets. A polar point becomes Cartesian, then it is
 * shifted so the origin sits at the canvas centre and y points up.
 */
package com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base

import androidx.compose.ui.geometry.Offset
import kotlin.math.cos
import kotlin.math.sin

fun PolarPoint.mapToCartesian(): CartesianPoint {
    return CartesianPoint(
        x = angularCoordinate * cos(radialCoordinate),
        y = angularCoordinate * sin(radialCoordinate),
    )
}

fun PolarPoint.mapToOffset(
    canvasWidth: Float,
    canvasHeight: Float,
): Offset = mapToCartesian().mapToOffset(canvasWidth, canvasHeight)

fun CartesianPoint.mapToOffset(
    canvasWidth: Float,
    canvasHeight: Float,
): Offset = Offset(
    x = x + (canvasWidth / 2),
    y = (canvasHeight / 2) - y,
)
