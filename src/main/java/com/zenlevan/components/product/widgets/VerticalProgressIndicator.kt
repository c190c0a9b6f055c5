/*
 * Draws a progress bar that fills a vertical canvas from the bottom up, with a preview that drives
 * it. The composable remembers a drawing lambda keyed on progress and both colours, then passes it
 * to a Canvas that carries progress semantics. The lambda paints the full-height background line
 * first and then the progress line over it, both through the same line helper. The preview keeps
 * progress in state, animates changes to it and adjusts it with two buttons.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun VerticalProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = 0.24f),
) {
    val desc = progress
    // Keyed on progress and both colours, so the lambda is rebuilt only when something it draws
    // changes.
    val drawScopeLambda: DrawScope.() -> Unit = remember(progress, color, backgroundColor) {
        fun DrawScope.() {
            // The stroke is as wide as the canvas and the line runs along the horizontal centre,
            // so the line covers the full width.
            val strokeWidth = size.width
            drawLinearIndicatorBackground(backgroundColor, strokeWidth)
            // Starting at 1 - progress makes the bar grow from the bottom: with progress 0.3 and a
            // height of 400px, the line spans y 280 to 400.
            drawLinearIndicator(1 - progress, 1f, color, strokeWidth)

        }
    }

    Canvas(
        modifier
            .progressSemantics(desc)
            .fillMaxHeight(),
        drawScopeLambda
    )
}

// Draws a vertical line along the horizontal centre, between the given fractions of the height.
private fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
) {
    val heightPx = size.height
    val widthPx = size.width
    val halfWidth = widthPx / 2

    // Each fraction scales the height and y grows downward, so a fraction of 0 is the top edge.
    val lineStart = Offset(halfWidth, startFraction * heightPx)
    val lineEnd = Offset(halfWidth, endFraction * heightPx)
    drawLine(color, lineStart, lineEnd, strokeWidth)
}

private fun DrawScope.drawLinearIndicatorBackground(
    backgroundColor: Color,
    strokeWidth: Float,
) = drawLinearIndicator(0f, 1f, backgroundColor, strokeWidth)

@Preview
@Composable
private fun Preview() {
    val progressState = remember {
        mutableStateOf(0.5f)
    }
    // Turns each step change of the target into a smooth transition using the standard
    // progress-indicator spec.
    val animatedProgress = animateFloatAsState(
        targetValue = progressState.value,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    ).value

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier.size(40.dp, 400.dp)
        )

        Row(
            verticalAlignment = Alignment.Top, // Align at the top
        ) {
            // Each press moves the target by 0.1, and the animation above eases the bar towards
            // it.
            Button(onClick = { progressState.value += 0.1f }) {
                Text("increase")
            }

            Button(onClick = { progressState.value -= 0.1f }) {
                Text("decrease")
            }
        }
    }
}
