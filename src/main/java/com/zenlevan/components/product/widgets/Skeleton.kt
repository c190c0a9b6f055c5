/*
 * Shows a painter as a full-width placeholder image with a looping shimmer. The shared
 * fitShimmerTheme fixes the sweep timing, angle, width and alpha mask, and Skeleton builds a
 * shimmer from it with window bounds and applies it to the image.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_foundation.shimmer.ShimmerBounds
import tech.torravel.fitapps_compose_foundation.shimmer.ShimmerTheme
import tech.torravel.fitapps_compose_foundation.shimmer.rememberShimmer
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer

/**
 * Each sweep lasts 600 ms after a 300 ms delay and then restarts. With DstIn the image keeps its
 * pixels scaled by the shader's alpha, so only the alpha of these colors matters: full at the
 * edges of the 400 dp band and 0.25 in its middle, tilted 15 degrees.
 */
val fitShimmerTheme = ShimmerTheme(
    animationSpec = infiniteRepeatable(
        animation = tween(
            durationMillis = 600,
            delayMillis = 300,
            easing = LinearEasing,
        ),
        repeatMode = RepeatMode.Restart,
    ),
    blendMode = BlendMode.DstIn,
    rotation = 15f,
    shaderColors = listOf(
        Color.Unspecified.copy(alpha = 1.0f),
        Color.Unspecified.copy(alpha = 0.25f),
        Color.Unspecified.copy(alpha = 1.0f),
    ),
    shaderColorStops = listOf(0.0f, 0.5f, 1.0f),
    shimmerWidth = 400.dp,
)

@Composable
fun Skeleton(
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    // Shimmer bounds are taken from the window rather than from this image.
    val shimmer = rememberShimmer(
        shimmerBounds = ShimmerBounds.Window,
        theme = fitShimmerTheme,
    )
    // No content description is set; FillWidth scales the painter to the full width and keeps its
    // aspect ratio.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .shimmer(shimmer),
        contentScale = ContentScale.FillWidth,
    )
}
