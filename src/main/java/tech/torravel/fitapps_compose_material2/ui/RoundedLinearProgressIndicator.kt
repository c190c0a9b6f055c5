package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import tech.torravel.fitapps_compose_foundation.BasicRoundedLinearProgressIndicator

/**
 * Progress Material Indicator with rounded stroke and background
 *
 * @param progress the progress of this progress indicator, where 0.0 represents no progress and 1.0
 * represents full progress.
 * @param color color of the progress indicator
 * @param backgroundColor background color of the background of this progress indicator.
 */
@Deprecated(
    "This composable has issues with low progress values, which result in rendering the progress in a negative direction",
    ReplaceWith("LinearProgressIndicator(strokeCap = StrokeCap.Round)", "androidx.compose.material"),
)
/**
 * The backgroundColor default is derived from the color argument, so a custom color also tints the
 * track. copy replaces alpha rather than scaling it: a color at alpha 0.5 still gives a track at
 * 0.24.
 */
@Composable
fun RoundedLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    lineHeight: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = color.copy(alpha = 0.24f),
) {
    // progress is forwarded without clamping, so callers keep it within 0.0 to 1.0.
    BasicRoundedLinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = color,
        backgroundColor = backgroundColor,
        lineHeight = lineHeight,
    )
}

@Preview
@Composable
private fun RoundedLinearProgressIndicatorPrevieow() {
    MaterialTheme {
        RoundedLinearProgressIndicator(
            progress = 0.42f,
        )
    }
}
