/*
 * Draws a primary button over a fading backdrop: a full-width box of fixed height is filled with a
 * vertical gradient that runs from transparent to a theme colour, and ButtonPrimary is pinned near
 * its bottom edge. The text, click handler and enabled state pass straight through to
 * ButtonPrimary.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ButtonPrimaryWithGradient(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    gradientColor: Color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
) {
    // The caller's modifier applies to this outer box, not to the button, and fillMaxWidth and
    // height are chained after it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, gradientColor)
                )
            )
    ) {
        // Bottom-centre alignment plus 24.dp of bottom padding puts the button in the lower part
        // of the 130.dp box, where the gradient is closest to gradientColor.
        ButtonPrimary(
            text = text,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .align(alignment = Alignment.BottomCenter),
            enabled = enabled
        )
    }
}

@Preview
@Composable
private fun ButtonPrimaryWithGradientPreview() {
    // FitTheme supplies the LocalExtraColors value that the default gradientColor reads.
    FitTheme {
        ButtonPrimaryWithGradient(
            text = "Button",
            onClick = {}
        )
    }
}
