/*
 * Draws a full-width strip with rounded top corners whose height shrinks as a collapsing toolbar's
 * progress rises, filled with a background colour.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.backgroundSecondary

/**
 * Progress 0 gives an 18.dp height and 1 gives 0.dp; lerp is not clamped, so values outside 0..1
 * are used as given.
 */
@Composable
fun BottomBorderCollapsingToolbar(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.backgroundSecondary,
) {
    // Height and corner radius both start at 18.dp; for example, progress 0.5 yields a 9.dp height
    // with 18.dp corner radii.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(
                lerp(
                    start = 18.dp,
                    stop = 0.dp,
                    fraction = progress
                )
            )
            .background(
                color = color,
                shape = RoundedCornerShape(
                    topStart = 18.dp,
                    topEnd = 18.dp
                )
            )
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Wrapped in FitTheme so the default colour comes from the theme's backgroundSecondary.
    FitTheme {
        BottomBorderCollapsingToolbar(
            progress = 0.5f
        )
    }
}
