/*
 * Draws a row of equal segmented bars that shows how many of a fixed number of steps are done.
 * PageProgress reads the current step from a lambda on each composition, takes the background
 * color from the theme's extra colors, and passes both to StepProgressIndicator inside a 36 dp
 * tall box. StepProgressIndicator checks its inputs, converts its Dp sizes to pixels, draws every
 * segment in the background color, then draws the finished ones on top. Each change of progress
 * restarts a 300 ms animation that grows only the last filled segment from zero to full width.
 */
package com.zenlevan.components.product.widgets.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun PageProgress(
    progressColor: Color,
    numberOfSteps: Int,
    getProgress: () -> Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.height(36.dp),
        contentAlignment = Alignment.Center
    ) {
        StepProgressIndicator(
            progress = getProgress(),
            numberOfSteps = numberOfSteps,
            progressColor = progressColor,
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).surfaceTetriary,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun StepProgressIndicator(
    progress: Int,
    numberOfSteps: Int,
    progressColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    progressHeight: Dp = 4.dp,
    segmentCornerRadius: Dp = 2.dp,
    stepGap: Dp = 8.dp
) {

    // Progress equal to numberOfSteps fills every segment. Because this check runs first,
    // numberOfSteps of 0 with progress 0 passes here and fails on the next check.
    if (progress < 0 || progress > numberOfSteps) {
        throw IllegalStateException("Invalid progress $progress")
    }

    if (numberOfSteps <= 0) {
        throw IllegalStateException("Number of segments must be greater than 0")
    }

    val density = LocalDensity.current
    val stepGapPx = with(density) { stepGap.toPx() }
    val progressHeightPx = with(density) { progressHeight.toPx() }
    val cornerRadiusPx = with(density) { segmentCornerRadius.toPx() }

    // Keyed on progress, so each new step value gets a fresh Animatable that starts at 0 rather
    // than reusing the finished one.
    val animationProgress = remember(progress) { Animatable(0f) }

    // Стартуем анимацию при изменении progress
    LaunchedEffect(progress) {
        animationProgress.snapTo(0f)
        animationProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            )
        )
    }

    Canvas(modifier = modifier.height(progressHeight)) {
        val rowWidth = size.width
        // Gaps sit only between segments. For a width of 400 px, 5 steps and an 8 px gap, each
        // segment is (400 - 4 * 8) / 5 = 73.6 px, and segment 2 starts at 2 * 81.6 = 163.2 px.
        val segmentWidth = (rowWidth - (numberOfSteps - 1) * stepGapPx) / numberOfSteps

        // Рисуем фоновые сегменты
        for (i in 0 until numberOfSteps) {
            val x = i * (segmentWidth + stepGapPx)
            drawRoundRect(
                color = backgroundColor,
                topLeft = Offset(x, 0f),
                size = Size(segmentWidth, progressHeightPx),
                cornerRadius = CornerRadius(cornerRadiusPx)
            )
        }

        // Рисуем заполненные сегменты до текущего прогресса
        for (i in 0 until progress) {
            val x = i * (segmentWidth + stepGapPx)
            // Lowering progress also replays the animation, this time on the new last filled
            // segment.
            val currentWidth = if (i == progress - 1) {
                // Анимируем только последний активный сегмент
                segmentWidth * animationProgress.value
            } else {
                segmentWidth
            }

            drawRoundRect(
                color = progressColor,
                topLeft = Offset(x, 0f),
                size = Size(currentWidth, progressHeightPx),
                cornerRadius = CornerRadius(cornerRadiusPx)
            )
        }
    }
}

@Composable
private fun PageProgressPreview() {
    FitTheme {
        // Shows two of five segments filled in red, with the second one animating in.
        PageProgress(
            getProgress = { 2 },
            progressColor = Color.Red,
            numberOfSteps = 5
        )
    }
}
