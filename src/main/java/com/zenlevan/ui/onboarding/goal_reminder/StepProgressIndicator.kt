/*
 * Draws a horizontal bar of equal rounded segments separated by gaps, and fills the first
 * `progress` segments with one color over a background color. Each time `progress` changes, a
 * fresh 0-to-1 animation runs. Only the last filled segment widens with that animation, so the
 * segments before it show at full width at once.
 */
package com.zenlevan.ui.onboarding.goal_reminder

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun StepProgressIndicator(
    progress: Int, // 0..numberOfSteps
    numberOfSteps: Int,
    progressColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    progressHeight: Dp = 4.dp,
    segmentCornerRadius: Dp = 2.dp,
    stepGap: Dp = 8.dp
) {
    // `check` throws IllegalStateException when progress is outside 0..numberOfSteps; a progress
    // of 0 draws no fill.
    check(progress in 0..numberOfSteps) { "Invalid progress $progress" }
    // With numberOfSteps 0 and progress 0 the first check passes, so this check is what stops the
    // division by zero in the segment width.
    check(numberOfSteps > 0) { "Number of segments must be greater than 0" }

    val stepGapPx = with(LocalDensity.current) { stepGap.toPx() }
    val progressHeightPx = with(LocalDensity.current) { progressHeight.toPx() }
    val segmentCornerRadiusPx = with(LocalDensity.current) { segmentCornerRadius.toPx() }
    
    // Keyed on progress, so every new progress value gets a new Animatable that starts at 0.
    val animatedFillWidth = remember(progress) { Animatable(0f) }
    
    androidx.compose.runtime.LaunchedEffect(progress) {
        animatedFillWidth.snapTo(0f)
        animatedFillWidth.animateTo(
            targetValue = 1f,
            animationSpec = androidx.compose.animation.core.tween(
                durationMillis = 300,
                easing = androidx.compose.animation.core.FastOutSlowInEasing
            )
        )
    }

    Canvas(modifier.height(progressHeight)) {
        // Example: width 300px, 4 steps, 8px gap gives (300 - 24) / 4 = 69px per segment.
        val segmentWidth = (size.width - (stepGapPx * (numberOfSteps - 1))) / numberOfSteps

        // Background segments
        for (i in 0 until numberOfSteps) {
            // Segment i starts after i segments and i gaps; for i = 2 that is 138 + 16 = 154px.
            val startX = segmentWidth * i + stepGapPx * i
            drawRoundRect(
                color = backgroundColor,
                topLeft = Offset(startX, 0f),
                size = Size(segmentWidth, progressHeightPx),
                cornerRadius = CornerRadius(
                    x = segmentCornerRadiusPx,
                    y = segmentCornerRadiusPx
                )
            )
        }

        // Foreground; the last filled segment grows with the animation
        for (i in 0 until progress) {
            val startX = segmentWidth * i + stepGapPx * i
            // With progress 3, segments 0 and 1 draw full and segment 2 draws 69px times the
            // animated fraction.
            val filledWidth = if (i == progress - 1) {
                segmentWidth * animatedFillWidth.value
            } else {
                segmentWidth
            }
            
            drawRoundRect(
                color = progressColor,
                topLeft = Offset(startX, 0f),
                size = Size(filledWidth, progressHeightPx),
                cornerRadius = CornerRadius(
                    x = segmentCornerRadiusPx,
                    y = segmentCornerRadiusPx,
                )
            )
        }
    }
}
