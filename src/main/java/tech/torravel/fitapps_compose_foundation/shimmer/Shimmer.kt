package tech.torravel.fitapps_compose_foundation.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A running shimmer animation; share one between elements to keep their bands in step.
 */
class Shimmer internal constructor(
    internal val theme: ShimmerTheme,
    internal val bounds: ShimmerBounds,
) {
    /**
     * Sweep progress: 0 = band before the start edge of the bounds, 1 = past the end edge.
     */
    internal val progress = Animatable(0f)
}

@Composable
fun rememberShimmer(
    shimmerBounds: ShimmerBounds,
    theme: ShimmerTheme = defaultShimmerTheme,
): Shimmer {
    val shimmer = remember(theme, shimmerBounds) { Shimmer(theme, shimmerBounds) }
    // Runs for as long as the shimmer is in the composition (the spec normally repeats forever).
    LaunchedEffect(shimmer) {
        shimmer.progress.snapTo(0f)
        shimmer.progress.animateTo(1f, theme.animationSpec)
    }
    return shimmer
}

/**
 * Masks the content with the shimmer band. Without [customShimmer] the element gets its own
 * shimmer over its own bounds with the default theme.
 */
fun Modifier.shimmer(customShimmer: Shimmer? = null): Modifier = composed {
    val shimmer = customShimmer ?: rememberShimmer(ShimmerBounds.View)
    val rootView = LocalView.current.rootView
    var positionInWindow by remember { mutableStateOf(Offset.Zero) }

    onGloballyPositioned { positionInWindow = it.positionInWindow() }
        // Offscreen, so the blend mode applies to this element's content only.
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            val theme = shimmer.theme
            // The swept area in this element's coordinates.
            val area = when (shimmer.bounds) {
                ShimmerBounds.Window -> Rect(
                    offset = -positionInWindow,
                    size = androidx.compose.ui.geometry.Size(
                        rootView.width.toFloat(),
                        rootView.height.toFloat()
                    ),
                )
                ShimmerBounds.View -> Rect(Offset.Zero, size)
            }
            val bandWidth = theme.shimmerWidth.toPx()
            val radians = Math.toRadians(theme.rotation.toDouble())
            val direction = Offset(cos(radians).toFloat(), sin(radians).toFloat())
            // Distance the band centre travels so it starts and ends fully outside the area.
            val halfDiagonal = (abs(area.width * direction.x) + abs(area.height * direction.y)) / 2
            val travel = halfDiagonal + bandWidth / 2
            val centre = area.center + direction * (-travel + 2 * travel * shimmer.progress.value)
            val start = centre - direction * (bandWidth / 2)
            val end = centre + direction * (bandWidth / 2)
            val stops = theme.shaderColorStops
            val brush = if (stops != null && stops.size == theme.shaderColors.size) {
                Brush.linearGradient(
                    colorStops = *stops.zip(theme.shaderColors).toTypedArray(),
                    start = start,
                    end = end,
                )
            } else {
                Brush.linearGradient(colors = theme.shaderColors, start = start, end = end)
            }
            drawRect(brush = brush, blendMode = theme.blendMode)
        }
}
