/*
 * Draws a circular progress indicator as a ring of evenly spaced round dots: a faint full ring
 * first, then a colored arc sized to progress over maxProgress. The composable measures a square
 * arc inside its drawing area and derives the circumference from it. calculateDashParams turns
 * that circumference, the dot count and the requested sizes into a dash interval and gap.
 * drawProgress then strokes an arc with that dash pattern once for the background and once for the
 * foreground.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose measures angles clockwise from 3 o'clock, so -90 starts every arc at 12 o'clock.
 */
private const val ANGLE_START = -90f
/**
 * One degree short of a full turn, so the arc never wraps onto its own start.
 */
private const val ANGLE_MAX = 359f
private fun DrawScope.drawProgress(
    dotLength: Float,
    spaceBetween: Float,
    strokeWidth: Float,
    drawCircleScope: DrawScope,
    offset: Offset,
    size: Size,
    sweepAngle: Float,
    color: Color,
) {
    // Phase 0 puts the first dash exactly at the arc's start angle.
    val path = PathEffect.dashPathEffect(
        floatArrayOf(dotLength, spaceBetween),
        0f
    )

    // Round caps add half the stroke width to each end of every dash, so the visible dot is
    // dotLength plus strokeWidth long.
    drawCircleScope.drawArc(
        color = color,
        startAngle = ANGLE_START,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = offset,
        size = size,
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round, pathEffect = path),
    )
}

/**
 * Recursion shrinks the gap first and then the dot width until maxProgress dots plus gaps fit the
 * circumference.
 */
private fun Density.calculateDashParams(
    length: Float,
    maxProgress: Int,
    dotWidth: Float,
    distanceBetweenDotsDp: Float,
): DashParams {
    val circleLength = length
    val dotsWidthTotal = maxProgress * dotWidth
    val distanceBetweenDotsWidthTotal = maxProgress * distanceBetweenDotsDp

    val fullWidth = dotsWidthTotal + distanceBetweenDotsWidthTotal

    // When the sizes fit, the period dotLength + spaceLength equals circleLength / maxProgress,
    // giving exactly maxProgress dots. With 100, 10, 4 and 4 it returns 2 and 8; round caps make
    // the dots 6 wide and the gaps 4.
    return if (fullWidth > circleLength) {
        val emptyWidth = circleLength - dotsWidthTotal
        val minimumValue = Dp(1f).toPx()

        // Each recursive step lowers the value by at least 1 px, so the recursion moves toward a
        // fit or the 1 dp floor.
        if (distanceBetweenDotsDp > minimumValue) { // 1.dp
            val reducedDistance =
                (emptyWidth / maxProgress).coerceIn(minimumValue, distanceBetweenDotsDp - 1f)
            calculateDashParams(length, maxProgress, dotWidth, reducedDistance)
        } else if (dotWidth > minimumValue) {
            val reducedWidth =
                ((circleLength - distanceBetweenDotsWidthTotal) / maxProgress).coerceIn(
                    minimumValue,
                    dotWidth - 1f
                )
            calculateDashParams(length, maxProgress, reducedWidth, distanceBetweenDotsDp)
        } else {
            // Returned when neither the gap nor the dot can shrink below 1 dp.
            DashParams(0f, 0f)
        }
    } else {
        DashParams(
            dotLength = (circleLength - fullWidth) / maxProgress,
            spaceLength = distanceBetweenDotsDp + dotWidth
        )
    }
}

@Composable
fun BasicDotedCircleProgress(
    progress: Int,
    maxProgress: Int,
    color: Color,
    modifier: Modifier = Modifier,
    space: Dp = 4.dp,
    strokeWidth: Dp = 4.dp,
    backgroundColor: Color = color.copy(.25f)
) {
    Spacer(
        modifier = modifier
            .size(50.dp)
            .drawWithCache {
                val strokeWidthPx = strokeWidth.toPx()
                // Centers the square arc bounds inside a non-square drawing area
                val offset = Offset(
                    x = ((size.width - size.height) / 2f).coerceAtLeast(0f),
                    y = (-(size.width - size.height) / 2f).coerceAtLeast(0f),
                )
                // Half the stroke width is inset on each side, so the stroke stays inside the
                // bounds.
                val topLeftOffset = Offset(strokeWidthPx / 2, strokeWidthPx / 2) + offset
                val arcSize = Size(
                    width = size.minDimension - strokeWidthPx,
                    height = size.minDimension - strokeWidthPx
                )
                // Circumference of the stroke's centerline.
                val circleLength = (arcSize.height * (Math.PI)).toFloat()
                val (dotLength, spaceBetween) = calculateDashParams(
                    length = circleLength,
                    maxProgress = maxProgress,
                    dotWidth = strokeWidthPx,
                    distanceBetweenDotsDp = space.toPx()
                )

                // For example, 3 of 10 gives 0.3, which is 108 degrees; 12 of 10 gives 432,
                // clamped to 359.
                val progressValue = progress.toFloat() / maxProgress
                val sweepAngle = if (progressValue * 360f <= ANGLE_MAX) progressValue * 360f
                else ANGLE_MAX

                // drawWithCache recomputes the values above only when the size or the state read
                // there changes. This lambda reuses them on each draw.
                onDrawBehind {
                    // Drawn first so the progress arc paints over it, using the same dash pattern
                    // so the dots line up.
                    drawProgress(
                        dotLength = dotLength,
                        spaceBetween = spaceBetween,
                        strokeWidth = strokeWidthPx,
                        drawCircleScope = this,
                        offset = topLeftOffset,
                        size = arcSize,
                        sweepAngle = ANGLE_MAX,
                        color = backgroundColor
                    )
                    drawProgress(
                        dotLength = dotLength,
                        spaceBetween = spaceBetween,
                        strokeWidth = strokeWidthPx,
                        drawCircleScope = this,
                        offset = topLeftOffset,
                        size = arcSize,
                        sweepAngle = sweepAngle,
                        color = color
                    )
                }
            }
    )
}
