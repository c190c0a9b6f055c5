/*
 * Adapts BasicDotedCircleProgress to the Material theme. The public composable supplies
 * theme-based defaults and forwards every argument by name without changing it. A preview shows it
 * at a fixed value with a caption.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_foundation.BasicDotedCircleProgress

private const val ANGLE_START = -90f
private const val ANGLE_MAX = 359f

/**
 * color defaults to the current MaterialTheme primary color, and backgroundColor is derived from
 * whatever color ends up being. So passing only color = Color.Red also turns the background red,
 * at alpha 0.25.
 */
@Composable
fun DotedCircleProgress(
    progress: Int,
    maxProgress: Int,
    modifier: Modifier = Modifier,
    space: Dp = 4.dp,
    strokeWidth: Dp = 4.dp,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = 0.25f)
) {
    // All drawing, including how progress maps against maxProgress, is left to
    // BasicDotedCircleProgress.
    BasicDotedCircleProgress(
        progress = progress,
        maxProgress = maxProgress,
        color = color,
        modifier = modifier,
        space = space,
        strokeWidth = strokeWidth,
        backgroundColor = backgroundColor
    )
}

@Preview
@Composable
private fun DotedCircleProgressPreview() {
    // Wrapping in MaterialTheme gives the default colors and the h6 style a theme to read from.
    MaterialTheme() {
        val progress = 25
        val maxProgress = 100
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.onBackground)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only progress, maxProgress and size are set, so the preview shows the theme-derived
            // color defaults and 4dp spacing and stroke.
            DotedCircleProgress(
                progress = progress,
                maxProgress = maxProgress,
                modifier = Modifier
                    .padding(16.dp)
                    .size(68.dp)
            )
            // Built from the same two values, so the caption reads "Progress 25/100".
            Text(
                text = "Progress ${progress}/${maxProgress}",
                style = MaterialTheme.typography.h6.copy(
                    textAlign = TextAlign.Center,
                    color = Color.White
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentSize()
            )
        }
    }
}
