/*
 * Draws a round icon badge: a disc filled with the theme's main background color, a thin outline
 * that turns orange when active, and the given painter inset inside it. Colors come from
 * LocalExtraColors cast to ExtraColorsImpl, so it needs a theme that provides that type, as
 * FitTheme does in the preview.
 */
package com.zenlevan.fasting.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.fasting.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun BodyStatusIcon(
    painter: Painter,
    active: Boolean,
    modifier: Modifier = Modifier,
    iconPadding: PaddingValues = PaddingValues(16.dp),
) {
    // The cast throws ClassCastException if the current extra colors are another implementation.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    val borderColor = if (active) extraColors.orange else extraColors.strokeColor
    val backgroundColor = extraColors.backgroundMain

    // The draw lambda is remembered with both colors as keys, so drawBehind gets the same lambda
    // until a color changes.
    Box(
        modifier = modifier.drawBehind(
            remember(backgroundColor, borderColor) {
                {
                    // Radius is half the larger side, centered in the box: 32x32 dp gives 16 dp,
                    // but 40x32 dp gives 20 dp, reaching past the shorter sides.
                    drawCircle(
                        color = backgroundColor,
                        radius = size.maxDimension / 2,
                    )

                    // Drawn after the fill so the outline sits on top; the 1 dp width becomes
                    // pixels at draw time.
                    drawCircle(
                        color = borderColor,
                        radius = size.maxDimension / 2,
                        style = Stroke(
                            width = 1.dp.toPx()
                        )
                    )
                }
            }
        )
    ) {
        // Inset by iconPadding on every side, so the box must be more than twice the padding for
        // the icon to show.
        Image(
            modifier = Modifier
                .padding(iconPadding)
                .fillMaxSize(),
            painter = painter,
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
        BodyStatusIcon(
            modifier = Modifier.size(32.dp),
            active = true,
            painter = painterResource(
                id = R.drawable.ic_blood_sugar_increase
            )
        )
    }
}
