package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_foundation.BasicArcProgress

/**
 *  Displays circular progress using canvas arc
 *
 * @param progress progress to fill in range (0.0 .. 1.0 - finished in 100%)
 * @param color progress color
 * @param modifier modifier
 * @param strokeWidth progress stroke width
 * @param backgroundStrokeWidth by default, background stroke width is equal the progress width
 * @param startAngle by default the start point is the most-upright (i.e. -90 degrees)
 * @param sweepAngle by default the sweep angle is the all circle (i.e. 360 degrees)
 * @param overfillShadowSize size of the shadow drawn when progress > 100%, by default 1.5 of the stroke width
 * @param overfillShadowColor color from which shadow is starting
 * @param overfillBackgroundColorAlpha alpha of the background for overfilled progress, by default the alpha of color
 * @param backgroundColor background arc color
 * @param glowBlurRadius blur radius of the glow, 0 draws the progress without glow
 */
@Composable
fun ArcProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 4.dp,
    color: Color = MaterialTheme.colors.primary,
    backgroundStrokeWidth: Dp = strokeWidth,
    startAngle: Float = -90f,
    sweepAngle: Float = 360f,
    overfillShadowSize: Dp = strokeWidth * 1.5f,
    overfillShadowColor: Color = Color.Black.copy(alpha = 0.4f),
    overfillBackgroundColorAlpha: Float = color.alpha,
    backgroundColor: Color = color.copy(0.25f),
    glowBlurRadius: Dp = 0.dp //To draw an ArcProgress without a blur effect, either don't pass this argument or set it to 0
) = BasicArcProgress(
    progress = progress,
    color = color,
    modifier = modifier,
    strokeWidth = strokeWidth,
    backgroundStrokeWidth = backgroundStrokeWidth,
    startAngle = startAngle,
    sweepAngle = sweepAngle,
    overfillShadowSize = overfillShadowSize,
    overfillShadowColor = overfillShadowColor,
    overfillBackgroundColorAlpha = overfillBackgroundColorAlpha,
    backgroundColor = backgroundColor,
    glowBlurRadius = glowBlurRadius
)

/**
 * The black preview background shows the red arc next to its default background, which is the same
 * red at 0.25 alpha.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun ArcProgressPreview() {
    // The theme wrapper lets theme-derived defaults resolve inside the preview.
    MaterialTheme {
        ArcProgress(
            progress = 0.5f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 4.dp,
            color = Color(0xFFFF0000)
        )
    }
}

/**
 * An arc starting at 180 degrees and sweeping 180 covers half a ring. A progress of 0.65 fills 117
 * of those 180 degrees.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun ArcProgressArcPreview() {
    MaterialTheme {
        ArcProgress(
            progress = 0.65f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 4.dp,
            startAngle = 180f,
            sweepAngle = 180f,
            color = Color(0xFFFF0000)
        )
    }
}

/**
 * At exactly 1.0 the progress covers the whole sweep. The 20.dp background is twice the 10.dp
 * stroke, so it stays visible beside the full arc.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun ArcProgressEndPreview() {
    MaterialTheme {
        ArcProgress(
            1f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 10.dp,
            backgroundStrokeWidth = 20.dp,
            color = Color(0xFFFF0000)
        )
    }
}

@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun ArcProgressArcEndPreview() {
    MaterialTheme {
        ArcProgress(
            1f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 10.dp,
            backgroundStrokeWidth = 20.dp,
            startAngle = 180f,
            sweepAngle = 180f,
            color = Color(0xFFFF0000)
        )
    }
}

/**
 * A progress of 1.3 is 30% past full, so the overfill shadow is drawn. Its default size is 4.dp *
 * 1.5 = 6.dp, in black at 0.4 alpha.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun ArcProgressOverfilledPreview() {
    MaterialTheme {
        ArcProgress(
            1.3f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 4.dp,
            color = Color(0xFFFF0000)
        )
    }
}

/**
 * This is the overfill case on a half arc, where the extra 0.3 has to wrap within the 180 degree
 * sweep.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun ArcProgressArcOverfilledPreview() {
    MaterialTheme {
        ArcProgress(
            1.3f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 4.dp,
            startAngle = 180f,
            sweepAngle = 180f,
            color = Color(0xFFFF0000)
        )
    }
}

/**
 * A progress of 100 is far past the 1.0 finish. With transparent background and overfill shadow,
 * only the half-alpha green arc and its 8.dp glow remain visible.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun GlowedProgressArcPreview() {
    MaterialTheme {
        ArcProgress(
            progress = 100f,
            strokeWidth = 8.dp,
            color = Color(0XFF6AFF57).copy(0.5f),
            backgroundStrokeWidth = 16.dp,
            backgroundColor = Color.Transparent,
            overfillShadowColor = Color.Transparent,
            glowBlurRadius = 8.dp,
            modifier = Modifier.size(56.dp)
        )
    }
}

/**
 * Draw circular progress with gradient
 *
 * @param colors colors for gradient, each color in palette should be added w/ % value
 * modificator to identify the start and the end of this color
 * @param progress progress to fill in range (0.0 .. 1.0 - finished in 100%)
 * @param modifier modifier
 * @param strokeWidth progress stroke width
 * @param backgroundStrokeWidth by default, background stroke width is equal the progress width
 * @param startAngle by default the start point is the most-upright (i.e. -90 degrees)
 * @param sweepAngle by default the sweep angle is the all circle (i.e. 360 degrees)
 * @param overfillBackgroundGradientAlpha the alpha of the overfill background gradient
 * @param overfillShadowSize size of the shadow drawn when progress > 100%, by default 1.5 of the stroke width
 * @param overfillShadowColor color from which shadow is starting
 * @param backgroundColor background arc color by default it is secondary color
 */
@Composable
fun ArcProgress(
    colors: Array<Pair<Float, Color>>,
    progress: Float,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 4.dp,
    backgroundStrokeWidth: Dp = strokeWidth,
    startAngle: Float = -90f,
    sweepAngle: Float = 360f,
    overfillShadowColor: Color = Color.Black.copy(alpha = 0.4f),
    overfillShadowSize: Dp = strokeWidth * 1.5f,
    overfillBackgroundGradientAlpha: Float = 0.6f,
    backgroundColor: Color = MaterialTheme.colors.secondary
) = BasicArcProgress(
    colors = colors,
    progress = progress,
    backgroundColor = backgroundColor,
    modifier = modifier,
    strokeWidth = strokeWidth,
    backgroundStrokeWidth = backgroundStrokeWidth,
    startAngle = startAngle,
    sweepAngle = sweepAngle,
    overfillShadowColor = overfillShadowColor,
    overfillShadowSize = overfillShadowSize,
    overfillBackgroundGradientAlpha = overfillBackgroundGradientAlpha,
)

/**
 * Without a background color this uses the theme's secondary color for the unfilled arc.
 */
@Preview
@Composable
private fun GradientArcProgressPreview() {
    // The theme supplies the secondary color that the gradient overload uses as its default
    // background.
    MaterialTheme {
        ArcProgress(
            colors = arrayOf(0f to Color.Transparent, 0.5f to Color.Red, 1f to Color.Magenta),
            progress = 0.35f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 3.dp,
            backgroundStrokeWidth = 3.dp,
            startAngle = -90f,
            sweepAngle = 360f,
        )
    }
}

/**
 * A progress of 1.0 fills the whole 360 degree ring, so every gradient stop is on screen.
 */
@Preview
@Composable
private fun GradientArcProgressEndPreview() {
    MaterialTheme {
        ArcProgress(
            colors = arrayOf(0f to Color.Transparent, 50f to Color.Red, 100f to Color.Magenta),
            progress = 1f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 8.dp,
            startAngle = -90f,
            backgroundStrokeWidth = 8.dp,
            sweepAngle = 360f,
        )
    }
}

/**
 * This is a half ring starting at 0 degrees and overfilled by 50%. The shadow is transparent, so
 * only the gradient overfill shows.
 */
@Preview
@Composable
private fun GradientArcProgressOverfilledPreview() {
    MaterialTheme {
        ArcProgress(
            colors = arrayOf(0f to Color.Transparent, 50f to Color.Red, 100f to Color.Magenta),
            progress = 1.5f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 8.dp,
            startAngle = 0f,
            backgroundStrokeWidth = 8.dp,
            sweepAngle = 180f,
            overfillShadowColor = Color.Transparent,
        )
    }
}

/**
 * Same half ring, but with a black 16.dp shadow instead of the default 8.dp * 1.5 = 12.dp. The
 * overfill gradient alpha drops from the default 0.6 to 0.3.
 */
@Preview
@Composable
private fun GradientArcProgressOverfilled2Preview() {
    MaterialTheme {
        ArcProgress(
            colors = arrayOf(0f to Color.Transparent, 50f to Color.Red, 100f to Color.Magenta),
            progress = 1.5f,
            modifier = Modifier.size(100.dp),
            strokeWidth = 8.dp,
            startAngle = 0f,
            backgroundStrokeWidth = 8.dp,
            sweepAngle = 180f,
            overfillShadowColor = Color.Black,
            overfillShadowSize = 16.dp,
            overfillBackgroundGradientAlpha = 0.3f,
        )
    }
}
