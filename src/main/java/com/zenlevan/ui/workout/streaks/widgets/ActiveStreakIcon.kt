/*
 * Draws a lightning icon centered on a shadowed circle filled with the theme's primary color. The
 * box takes its size from the caller's modifier, or wraps the icon when the modifier sets no size.
 * A preview renders it inside a padded red box.
 */
package com.zenlevan.ui.workout.streaks.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import common.R
import tech.torravel.fitapps_compose_core.extensions.shadow
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ActiveStreakIcon(
    iconSize: Dp,
    modifier: Modifier = Modifier,
) {
    // The cast requires LocalExtraColors to hold an ExtraColorsImpl; any other implementation
    // throws ClassCastException here and again for the tint.
    val fillColor = (LocalExtraColors.current as ExtraColorsImpl).primary
    Box(
        modifier = modifier
            .shadow(
                elevation = 4.dp,
                shape = CircleShape,
                spotColor = Color.Black.copy(alpha = 0.5f)
            )
            .drawBehind {
                // The radius comes from the larger side, so a non-square box gets a circle that
                // overflows its shorter side: a 40x30 box gives radius 20, spilling 5 above and
                // below.
                drawCircle(fillColor, radius = size.maxDimension / 2)
            },
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative, so it has no content description; when the box wraps its
        // content, iconSize also sets the circle size.
        Icon(
            painter = painterResource(id = R.drawable.ic_lightning),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        )
    }
}

@Preview
@Composable
private fun ActiveStreakIconPreview() {
    FitTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.Red),
        ) {
            ActiveStreakIcon(
                iconSize = 20.dp
            )
        }
    }
}
