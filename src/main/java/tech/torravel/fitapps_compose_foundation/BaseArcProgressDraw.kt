/*
 * Draws an arc progress indicator into a DrawScope. It draws a background track and then the
 * progress sweep through the drawSweepProgress callback. When progress is above 1, it instead
 * draws a dimmed full arc, then the extra lap with a fading shadow at its tip. Every nested canvas
 * rotation is saved, restored and followed by a size reset, so inner arcs use the rotated frame
 * and nothing leaks to later drawing.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class BaseArcProgressDraw(
    private val strokeWidth: Dp,
    private val backgroundStrokeWidth: Dp,
    private val computeSweepOffset: (Size) -> Float,
    private val sweepAngle: Float,
    private val startAngle: Float,
    private val progress: Float,
    private val backgroundColor: Color,
    private val drawSweepProgress: (drawScope: DrawScope, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, progressAlpha: Float, blurRadius: Dp) -> Unit,
    private val glowBlurRadius: Dp,
    private val overfillBackgroundProgressAlpha: Float,
    private val overfillShadowSize: Dp,
    private val overfillShadowColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // The arc is inset by half the wider stroke on each side and sized from the larger
        // dimension. For example, 200×100 px with 10 px and 8 px strokes gives a 190×190 arc at
        // (5, 5).
        val padding = with(drawScope) { maxOf(strokeWidth, backgroundStrokeWidth).toPx() }
        val strokeWidthPx = with(drawScope) { strokeWidth.toPx() }
        val arcSize = Size(
            width = drawScope.size.maxDimension - padding,
            height = drawScope.size.maxDimension - padding,
        )
        val startOffset = computeSweepOffset(arcSize)
        // For partial arcs, rotating by startAngle minus the offset and then drawing from
        // startOffset puts the visible start exactly at startAngle. Full circles are rotated by
        // startAngle alone.
        val start = if (sweepAngle < 360f) {
            startAngle - startOffset
        } else {
            startAngle
        }
        drawScope.drawContext.apply {
            val previousSize = size
            canvas.save()
            transform.rotate(start, pivot = drawScope.center)

            if (progress <= 1f) {
                drawScope.drawArc(
                    color = backgroundColor,
                    startAngle = startOffset,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = Stroke(
                        width = with(drawScope) { backgroundStrokeWidth.toPx() },
                        cap = if (sweepAngle < 360f) {
                            // Round caps apply only to open arcs; a full circle uses butt caps so
                            // its ends meet without overlapping.
                            StrokeCap.Round
                        } else {
                            StrokeCap.Butt
                        }
                    ),
                    topLeft = Offset(padding / 2, padding / 2),
                    size = arcSize
                )
            }

            if (progress <= 1f) {
                // Progress is clamped, so negative values draw nothing; for example, 0.25 of a
                // 270° sweep draws 67.5°.
                drawSweepProgress.invoke(
                    drawScope, startOffset, sweepAngle * progress.coerceIn(0f, 1f),
                    Offset(padding / 2, padding / 2),
                    arcSize,
                    1f, glowBlurRadius
                )
            } else {
                // In overfill, the whole arc is drawn at overfillBackgroundProgressAlpha without
                // blur. The rotation by startOffset makes its 0° start coincide with startOffset.
                val overfillPreviousSize = size
                canvas.save()
                transform.rotate(startOffset, pivot = drawScope.center)
                drawSweepProgress.invoke(
                    /*drawScope*/ drawScope, /*startAngle*/ 0f, /*sweepAngle*/ sweepAngle * progress.coerceIn(
                        0f,
                        1f
                    ), /*topLeft*/
                    Offset(padding / 2, padding / 2),
                    /*size*/ arcSize,
                    /*progressAlpha*/ overfillBackgroundProgressAlpha,
                    /*blurRadius*/ 0.dp,
                )
                canvas.restore()
                size = overfillPreviousSize
            }

            if (progress > 1f) {
                val overfillPreviousSize = size
                canvas.save()
                transform.rotate(0f, pivot = drawScope.center)
                // The angle wraps per extra lap: with a sweep of 270°, progress 1.25 gives 67.5°,
                // 2.5 gives 135° and 2.0 gives 0°.
                val progressAngle = sweepAngle * (progress - 1) % sweepAngle

                val shadowPreviousSize = size
                canvas.save()
                // This rotation moves the 0° origin to the tip of the extra lap, so the shadow
                // begins there.
                transform.rotate(
                    progressAngle + startOffset,
                    pivot = drawScope.center
                )

                // Half the stroke plus the shadow size is turned into an angle on the arc's
                // diameter. It is capped at the sweep left past the tip, so the shadow never runs
                // beyond the arc's end.
                val shadowTail = findAngleFromPx(
                    arcSize.minDimension,
                    with(drawScope) { (strokeWidth / 2 + overfillShadowSize).toPx() }
                ).coerceAtMost(
                    sweepAngle - progressAngle
                )

                // Sweep gradient stops are fractions of a full turn, so an 18° tail fades to
                // transparent at 0.05.
                drawScope.drawArc(
                    brush = Brush.sweepGradient(
                        0f to overfillShadowColor,
                        (shadowTail / 360f) to overfillShadowColor.copy(alpha = 0f),
                        center = drawScope.center,
                    ),
                    startAngle = 0f,
                    sweepAngle = shadowTail,
                    useCenter = false,
                    style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round),
                    topLeft = Offset(padding / 2, padding / 2),
                    size = arcSize
                )
                canvas.restore()
                size = shadowPreviousSize
                // The lap is drawn after the shadow, so its tip covers where the shadow starts.
                drawSweepProgress.invoke(
                    /*drawScope*/ drawScope,
                    /*startAngle*/ startOffset,
                    /*sweepAngle*/ progressAngle, /*topLeft*/ Offset(
                        padding / 2,
                        padding / 2
                    ),
                    /*size*/ arcSize,
                    /*progressAlpha*/ 1f,
                    /*blurRadius*/ glowBlurRadius,
                )
                canvas.restore()
                size = overfillPreviousSize
            }

            // This restores the outer start-angle rotation and the size saved before it.
            canvas.restore()
            size = previousSize
        }
    }

}
