/*
 * Draws circular or partial-arc progress indicators on a Compose Canvas, either in one solid
 * colour with an optional glow or in a sweep gradient. Both public BasicArcProgress overloads
 * build a drawSweepProgress lambda and pass it, with their sizes and colours, to BaseArcProgress.
 * BaseArcProgress owns layout and drawing order: first the background track, then the progress
 * arc. Past a progress of 1 it instead draws a dimmed full arc, a shadow circle and the overfill
 * arc on top. The gradient overload also supplies computeSweepOffset so its round caps stay inside
 * the track ends. arcAspectRatio sizes the Canvas, and insetArc squares the area that everything
 * is drawn in.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_core.extensions.toPx
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/**
 * Solid-colour overload. It passes no computeSweepOffset, so BaseArcProgress uses 0 and the
 * progress caps lie exactly over the background's caps. overfillBackgroundColorAlpha defaults to
 * color.alpha, so with an opaque colour the full arc under an overfill is not dimmed unless a
 * lower alpha is given.
 */
@Composable
fun BasicArcProgress(
    progress: Float,
    color: Color,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 4.dp,
    backgroundStrokeWidth: Dp = strokeWidth,
    startAngle: Float = -90f,
    sweepAngle: Float = 360f,
    overfillShadowSize: Dp = strokeWidth * 1.5f,
    overfillShadowColor: Color = Color.Black.copy(alpha = 0.4f),
    overfillBackgroundColorAlpha: Float = color.alpha,
    backgroundColor: Color = color.copy(alpha = 0.25f),
    glowBlurRadius: Dp = 0.dp,
) {
    // The remember keys are exactly the values the lambda captures, so it is rebuilt whenever one
    // of them changes. Angles, geometry and alpha arrive as arguments on each call. A function
    // type whose first parameter is DrawScope is assignable to the DrawScope receiver type that
    // BaseArcProgress expects.
    val drawSweepProgress: (
        DrawScope,
        sweepStartAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        blurSize: Dp,
    ) -> Unit = remember(color, strokeWidth, glowBlurRadius) {
        { drawScope, arcStart, arcSweep, arcOffset, arcSize, arcAlpha, arcGlow ->
            with(drawScope) {
                val strokePx = strokeWidth.toPx()
                // The glow needs the Android framework Paint's shadow layer, which
                // DrawScope.drawArc cannot set. In this branch arcAlpha only tints the shadow
                // colour; the stroke itself keeps color's own alpha. The radius reads the captured
                // glowBlurRadius, which is the same value BaseArcProgress passes in as arcGlow.
                if (arcGlow > 0.dp) {
                    // The raw canvas takes edge coordinates, so the rectangle is rebuilt from
                    // arcOffset and arcSize. A new Paint is allocated on every call.
                    drawContext.canvas.drawArc(
                        /* left = */ arcOffset.x,
                        /* top = */ arcOffset.y,
                        /* right = */ arcOffset.x + arcSize.width,
                        /* bottom = */ arcOffset.y + arcSize.height,
                        /* startAngle = */ arcStart,
                        /* sweepAngle = */ arcSweep,
                        /* useCenter = */ false,
                        /* paint = */ Paint().apply {
                            this.strokeWidth = strokePx
                            style = PaintingStyle.Stroke
                            strokeCap = StrokeCap.Round

                            asFrameworkPaint().apply {
                                setColor(color.toArgb())
                                // With dx and dy at 0, the shadow spreads evenly around the stroke
                                // and reads as a glow rather than a drop shadow.
                                setShadowLayer(
                                    /* radius = */ glowBlurRadius.toPx(),
                                    /* dx = */ 0f,
                                    /* dy = */ 0f,
                                    /* shadowColor = */ color.copy(alpha = arcAlpha).toArgb()
                                )
                            }
                        }
                    )
                } else {
                    // Here arcAlpha applies to the whole stroke, for example 0.6 for the dimmed
                    // full arc under an overfill.
                    drawArc(
                        /* color = */ color,
                        /* startAngle = */ arcStart,
                        /* sweepAngle = */ arcSweep,
                        /* useCenter = */ false,
                        /* topLeft = */ arcOffset,
                        /* size = */ arcSize,
                        /* alpha = */ arcAlpha,
                        /* style = */ Stroke(
                        width = strokePx,
                        cap = StrokeCap.Round,
                    )
                    )
                }
            }
        }
    }

    BaseArcProgress(
        modifier = modifier,
        progress = progress,
        drawSweepProgress = drawSweepProgress,
        strokeWidth = strokeWidth,
        backgroundStrokeWidth = backgroundStrokeWidth,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        overfillBackgroundProgressAlpha = overfillBackgroundColorAlpha,
        overfillShadowSize = overfillShadowSize,
        backgroundColor = backgroundColor,
        overfillShadowColor = overfillShadowColor,
        glowBlurRadius = glowBlurRadius,
    )
}

@Preview
@Composable
private fun ArcProgressPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        BasicArcProgress(
            progress = .5f,
            color = Color.Blue,
            modifier = Modifier.width(50.dp)
        )
    }
}

@Preview
@Composable
private fun ArcProgressArcPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        BasicArcProgress(
            progress = .5f,
            color = Color.Blue,
            modifier = Modifier.width(50.dp),
            startAngle = 160f,
            sweepAngle = 220f,
        )
    }
}

@Preview
@Composable
private fun ArcProgressEndPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        BasicArcProgress(
            progress = 1f,
            color = Color.Blue,
            modifier = Modifier.width(50.dp),
        )
    }
}

@Preview
@Composable
private fun ArcProgressArcEndPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        BasicArcProgress(
            progress = 1f,
            color = Color.Blue,
            modifier = Modifier.width(50.dp),
            startAngle = 160f,
            sweepAngle = 220f,
        )
    }
}

@Preview
@Composable
private fun ArcProgressOverfilledPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        BasicArcProgress(
            progress = 1.5f,
            color = Color.Blue,
            modifier = Modifier
                .width(50.dp)
                .aspectRatio(ratio = 1.3706896f),
            strokeWidth = 6.dp,
            startAngle = 0f,
            overfillBackgroundColorAlpha = .7f
        )
    }
}

@Preview
@Composable
private fun ArcProgressArcOverfilledPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        BasicArcProgress(
            progress = 1.5f,
            color = Color.Blue,
            modifier = Modifier
                .width(50.dp),
            strokeWidth = 6.dp,
            startAngle = 160f,
            sweepAngle = 220f,
            overfillBackgroundColorAlpha = .7f
        )
    }
}

/**
 * Gradient overload. Each pair is a stop position from 0 to 1 along the arc and its colour.
 * require throws IllegalArgumentException when fewer than two pairs are given.
 */
@Composable
fun BasicArcProgress(
    colors: Array<Pair<Float, Color>>,
    progress: Float,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 4.dp,
    backgroundStrokeWidth: Dp = strokeWidth,
    startAngle: Float = -90f,
    sweepAngle: Float = 360f,
    overfillShadowColor: Color = Color.Black.copy(alpha = 0.4f),
    overfillShadowSize: Dp = strokeWidth * 1.5f,
    overfillBackgroundGradientAlpha: Float = 0.6f,
) {
    require(colors.size >= 2) { "Should be at least 2 gradient colors" }
    // Stops are scaled to the fraction of a full turn that the arc covers. With sweepAngle 220, a
    // stop at 1 becomes 220 / 360 ≈ 0.611 and a stop at 0.5 becomes ≈ 0.306.
    val colorsWithAnglePositions = colors.map {
        it.first * sweepAngle / 360f to it.second
    }.toTypedArray()

    // This value is computed during composition and captured by both lambdas below.
    val strokeWidthPx = strokeWidth.toPx()

    // This lambda is not remembered, so each composition creates a new instance. Because it is a
    // key of BaseArcProgress's remember, the onDraw block is rebuilt every time. The blur argument
    // is ignored, so this overload never glows. center is the centre of the square area from
    // insetArc, which is also the centre of the arc's bounds.
    val drawSweepProgress: (
        DrawScope,
        sweepStartAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        blurSize: Dp,
    ) -> Unit = { drawScope, arcStart, arcSweep, arcOffset, arcSize, arcAlpha, _ ->
        with(drawScope) {
            drawArc(
                /* brush = */ Brush.sweepGradient(
                *colorsWithAnglePositions,
                center = center
            ),
                /* startAngle = */ arcStart,
                /* sweepAngle = */ arcSweep,
                /* useCenter = */ false,
                /* topLeft = */ arcOffset,
                /* size = */ arcSize,
                /* alpha = */ arcAlpha,
                /* style = */ Stroke(
                width = strokeWidthPx,
                cap = StrokeCap.Round,
            )
            )
        }
    }

    // The offset is the angle of half a stroke on the arc's circle. For a 94 px wide arc and an 8
    // px stroke it is 360 × 4 / (94π) ≈ 4.88°, and that angle is trimmed from each end of the
    // progress.
    val computeSweepOffset: (Size) -> Float = remember(strokeWidthPx) {
        { size -> findAngleFromPx(size.minDimension, strokeWidthPx) }
    }

    BaseArcProgress(
        modifier = modifier,
        progress = progress,
        drawSweepProgress = drawSweepProgress,
        computeSweepOffset = computeSweepOffset,
        strokeWidth = strokeWidth,
        backgroundStrokeWidth = backgroundStrokeWidth,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        overfillBackgroundProgressAlpha = overfillBackgroundGradientAlpha,
        overfillShadowSize = overfillShadowSize,
        backgroundColor = backgroundColor,
        overfillShadowColor = overfillShadowColor,
    )
}

/**
 * Shared renderer. drawSweepProgress is called with a start angle, a sweep, the arc's top-left
 * corner and size, an alpha and the glow size. computeSweepOffset maps the arc size to the degrees
 * trimmed from each end of the progress range.
 */
@Composable
private fun BaseArcProgress(
    progress: Float,
    drawSweepProgress: DrawScope.(
        sweepStartAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        blurSize: Dp,
    ) -> Unit,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    computeSweepOffset: (Size) -> Float = { 0f },
    strokeWidth: Dp = 4.dp,
    backgroundStrokeWidth: Dp = strokeWidth,
    startAngle: Float = -90f,
    sweepAngle: Float = 360f,
    overfillBackgroundProgressAlpha: Float = 0.6f,
    overfillShadowColor: Color = Color.Black.copy(alpha = 0.4f),
    overfillShadowSize: Dp = strokeWidth * 1.5f,
    glowBlurRadius: Dp = 0.dp,
) {
    // Every parameter the draw block reads is a remember key, so any change rebuilds the block.
    // progress is a key too, so each new progress value also creates a new block.
    Canvas(
        modifier = modifier.arcAspectRatio(sweepAngle, startAngle),
        onDraw = remember<DrawScope.() -> Unit>(
            strokeWidth,
            sweepAngle,
            backgroundStrokeWidth,
            computeSweepOffset,
            startAngle,
            progress,
            backgroundColor,
            drawSweepProgress,
            glowBlurRadius,
            overfillBackgroundProgressAlpha,
            overfillShadowSize,
            overfillShadowColor,
        ) {
            {
                insetArc(sweepAngle) {
                    val strokeWidthPx = strokeWidth.toPx()
                    val backgroundStrokeWidthPx = backgroundStrokeWidth.toPx()
                    // Insetting by half of the wider stroke keeps both strokes inside the area.
                    // For a 100 × 100 area with strokes of 6 and 4 px, the arc starts at (3, 3)
                    // and is 94 × 94.
                    val maxStrokeWidthPx = max(strokeWidthPx, backgroundStrokeWidthPx)
                    val arcTopLeft = Offset(maxStrokeWidthPx / 2, maxStrokeWidthPx / 2)
                    val arcSize = Size(size.width - maxStrokeWidthPx, size.height - maxStrokeWidthPx)

                    // Keeps the round caps of the progress within the ends of the arc
                    val sweepOffset = computeSweepOffset(arcSize)
                    // With startAngle 160, sweepAngle 220 and an offset of 4.88°, the progress
                    // runs from 164.88° over 210.24°. When the offset exceeds half the sweep, the
                    // sweep is clamped to 0 rather than running backwards.
                    val progressStartAngle = startAngle + sweepOffset
                    val progressSweepAngle = (sweepAngle - 2 * sweepOffset).coerceAtLeast(0f)

                    // The track uses the untrimmed angles, so a trimmed progress ends with its
                    // caps exactly at the track's start and end angles.
                    drawArc(
                        color = backgroundColor,
                        startAngle = startAngle,
                        sweepAngle = sweepAngle,
                        useCenter = false,
                        topLeft = arcTopLeft,
                        size = arcSize,
                        style = Stroke(
                            width = backgroundStrokeWidthPx,
                            cap = StrokeCap.Round,
                        )
                    )

                    // Negative progress is clamped to 0. For example, progress 0.5 on a 210.24°
                    // range sweeps 105.12°.
                    if (progress <= 1f) {
                        drawSweepProgress(
                            progressStartAngle,
                            progressSweepAngle * progress.coerceAtLeast(0f),
                            arcTopLeft,
                            arcSize,
                            1f,
                            glowBlurRadius,
                        )
                    } else {
                        // Overfill: the whole progress range is first drawn at the reduced alpha
                        // as a base for the extra lap.
                        drawSweepProgress(
                            progressStartAngle,
                            progressSweepAngle,
                            arcTopLeft,
                            arcSize,
                            overfillBackgroundProgressAlpha,
                            glowBlurRadius,
                        )

                        // The extra lap stops at one full range. Progress 1.5 on a 360° range with
                        // no offset gives 180°, and any progress of 2 or more gives the full 360°.
                        val overfillSweepAngle = progressSweepAngle * (progress - 1f).coerceAtMost(1f)

                        // Shadow under the head of the overfilled part
                        val headAngle = Math.toRadians((progressStartAngle + overfillSweepAngle).toDouble())
                        // This is the point on the arc's ellipse at the head angle. With the
                        // top-left corner at (3, 3), a size of 94 × 94 and a head at -90° + 180° =
                        // 90°, cos is 0 and sin is 1, so the centre is (50, 97), the bottom of the
                        // arc.
                        val headCenter = Offset(
                            arcTopLeft.x + arcSize.width / 2 * (1 + cos(headAngle).toFloat()),
                            arcTopLeft.y + arcSize.height / 2 * (1 + sin(headAngle).toFloat()),
                        )
                        // The circle is drawn before the overfill arc, so the arc covers most of
                        // it. With the default size of 1.5 × stroke, its radius is 0.75 stroke
                        // against the stroke's half width of 0.5, so a rim of a quarter stroke
                        // shows around the head.
                        drawCircle(
                            color = overfillShadowColor,
                            radius = overfillShadowSize.toPx() / 2,
                            center = headCenter,
                        )

                        // The extra lap is drawn at full alpha over the dimmed full arc, starting
                        // again from the range's start.
                        drawSweepProgress(
                            progressStartAngle,
                            overfillSweepAngle,
                            arcTopLeft,
                            arcSize,
                            1f,
                            glowBlurRadius,
                        )
                    }
                }
            }
        }
    )
}

@Preview
@Composable
private fun GradientArcProgressPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        // Thicker progress stroke (6 dp) over a thinner track (4 dp); layout insets by the 6 dp
        // stroke.
        BasicArcProgress(
            colors = arrayOf(
                0f to Color(0xFFFFB76F),
                1f to Color(0xFFDC4B4B)
            ),
            progress = 0.5f,
            backgroundColor = Color.Gray,
            modifier = Modifier.width(50.dp),
            backgroundStrokeWidth = 4.dp,
            strokeWidth = 6.dp,
            startAngle = 160f,
            sweepAngle = 220f,
        )
    }
}

@Preview
@Composable
private fun GradientArcProgressEndPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        BasicArcProgress(
            colors = arrayOf(
                0f to Color(0xFFFFB76F),
                1f to Color(0xFFDC4B4B)
            ),
            progress = 1f,
            backgroundColor = Color.Gray,
            modifier = Modifier.width(50.dp),
            startAngle = 160f,
            sweepAngle = 220f,
        )
    }
}

@Preview
@Composable
private fun GradientArcProgressOverfilledPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        // A progress just above 1 takes the overfill branch, with a near-zero extra lap whose
        // shadowed head sits at the start.
        BasicArcProgress(
            colors = arrayOf(
                0f to Color(0xFFFFB76F),
                1f to Color(0xFFDC4B4B)
            ),
            progress = 1.001f,
            backgroundColor = Color.Gray,
            modifier = Modifier
                .padding(8.dp)
                .width(50.dp),
            startAngle = 160f,
            sweepAngle = 220f,
        )
    }
}

@Preview
@Composable
private fun GradientArcProgressOverfilled2Preview() {
    Box(
        modifier = Modifier
            .background(Color.White)
    ) {
        BasicArcProgress(
            colors = arrayOf(
                0f to Color(0xFFFFB76F),
                1f to Color(0xFFDC4B4B)
            ),
            progress = 1.6f,
            backgroundColor = Color.Gray,
            modifier = Modifier
                .width(50.dp),
            startAngle = -90f,
            sweepAngle = 360f,
        )
    }
}

// Makes the drawing area square: partial arcs get their height extended to the width,
// full circles are centred in the available space
private fun DrawScope.insetArc(sweepAngle: Float, block: DrawScope.() -> Unit) {
    // For a partial arc the bottom inset is negative, so the area grows to a square. A 50 × 36
    // area gets a bottom inset of -14 and becomes 50 × 50, reaching below the Canvas bounds.
    val rect = if (sweepAngle < 360f) {
        Rect(0f, 0f, 0f, -(size.width - size.height))
    } else {
        // For a full circle the longer side is inset equally on both sides. A 60 × 40 area gets
        // left and right insets of 10 and becomes 40 × 40.
        val offset = Offset(
            ((size.width - size.height) / 2).coerceAtLeast(0f),
            ((size.height - size.width) / 2).coerceAtLeast(0f),
        )
        Rect(topLeft = offset, bottomRight = offset)
    }
    // inset takes left, top, right and bottom, so this Rect is used only to carry four inset
    // values, not as a region.
    inset(rect.left, rect.top, rect.right, rect.bottom, block)
}

/**
 * The Canvas is sized with the ratio ArcUtils gives for this sweep and start. The drawing itself
 * then runs in the square area from insetArc.
 */
fun Modifier.arcAspectRatio(sweepAngle: Float, startAngle: Float): Modifier =
    aspectRatio(ArcUtils.arcAspectRatio(sweepAngle, startAngle))

// Angle in degrees taken by half of [value] on the circumference of a circle with diameter [size]
internal fun findAngleFromPx(size: Float, value: Float): Float =
    (360 * (value / 2 / (size * PI))).toFloat()
