package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * A rounded linear progress indicator with background color.
 *
 * @param progress Current progress between `0.0f` and `1.0f`
 * @param color the color of the progress indicator
 * @param modifier the optional modifier for this indicator
 * @param lineHeight height of progress indicator
 * @param backgroundColor the background color of the progress indicator
 */
@Composable
fun BasicRoundedLinearProgressIndicator(
    progress: Float,
    color: Color,
    modifier: Modifier = Modifier,
    lineHeight: Dp = 4.dp,
    backgroundColor: Color = color.copy(alpha = BACKGROUND_LINE_ALPHA),
) {
    // progressSemantics reports progress to accessibility services, and focusable lets them reach
    // the canvas.
    Canvas(
        modifier
            .progressSemantics(progress)
            .height(lineHeight)
            .fillMaxWidth()
            .focusable()
    ) {
        // The stroke width equals the canvas height, so each round cap has a radius of half the
        // height.
        val height: Float = this.size.height
        // The full-width track is drawn first so the progress line paints over it.
        this.drawLinearIndicator(
            startFraction = 0f,
            endFraction = 1f,
            color = backgroundColor,
            strokeWidth = height
        )
        this.drawLinearIndicator(
            startFraction = 0f,
            endFraction = progress,
            color = color,
            strokeWidth = height
        )
    }
}

/**
 * Draws a round-capped line between two fractions of the width, mirrored for right-to-left
 * layouts. The width must be at least strokeWidth, or the coerceIn range is empty and throws.
 */
private fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float
) {
    val width = size.width
    val height = size.height
    // Start drawing from the vertical center of the stroke
    val yOffset = height / 2

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts, width 100 with fractions 0 to 0.3 gives 70 to 100.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width

    // Nothing to draw for an empty bar
    if (barStart == barEnd) return

    // Progress line
    val strokeCapOffset = strokeWidth / 2

    // Start progress indicator line at startFraction, leaving enough space to draw the round stroke caps
    val start = barStart.coerceIn(strokeCapOffset..width - strokeCapOffset)

    // End progress indicator line at endFraction, leaving enough space to draw the round stroke caps
    val end = barEnd.coerceIn(strokeCapOffset..width - strokeCapOffset)

    // Only draw the progress line if it has any length
    if (abs(endFraction - startFraction) > 0) {
        // Clamping keeps small progress visible as a dot. With width 100, height 4 and progress
        // 0.01, start and end are both 2, which draws a circle 4 wide.
        drawLine(
            color = color,
            start = Offset(start, yOffset),
            end = Offset(end, yOffset),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
    }
}

@Preview
@Composable
private fun RoundedLinearProgressIndicatorPrevieow() {
    BasicRoundedLinearProgressIndicator(
        progress = 0.5f,
        color = Color.Blue
    )
}

private const val BACKGROUND_LINE_ALPHA = 0.24f
