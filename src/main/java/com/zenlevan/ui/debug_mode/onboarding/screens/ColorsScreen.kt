/*
 * Renders a scrollable debug gallery of the onboarding theme: a "Colors" heading with one labelled
 * swatch per palette entry, then a "Gradient" heading with one labelled strip per gradient brush.
 * ColorsScreen builds lists of name-to-value pairs and passes each pair to ColorRow or
 * GradientRow. Both rows share one layout: a title above a 50dp bordered box filled with the color
 * or brush. ColorRow also overlays the color's hex code. All text colors and styles come from
 * OnBoardingTheme.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingGradient
import com.zenlevan.components.onboarding.OnBoardingTheme

@Composable
fun ColorsScreen(modifier: Modifier = Modifier) {
    // The rows (21 swatches and 2 gradient strips) are taller than a typical screen, so
    // verticalScroll is what makes the lower rows reachable.
    Column(modifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())) {
        Text(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally),
            text = "Colors",
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.h1,
        )

        // with() lets the entries read palette properties unqualified. remember has no keys, so
        // the pairs read on first composition are reused on every recomposition of this screen.
        val colors = with(OnBoardingTheme.colors) {
            remember {
                listOf(
                    "backgroundWhite" to backgroundWhite,
                    "backgroundLight" to backgroundLight,
                    "backgroundGrey" to backgroundGrey,
                    "backgroundRed10" to backgroundRed10,
                    "backgroundOrange10" to backgroundOrange10,
                    "backgroundGreen10" to backgroundGreen10,
                    "textMain" to textMain,
                    "textSecondary" to textSecondary,
                    "textLightGray" to textLightGray,
                    "textWhite" to textWhite,
                    "textGreen" to textGreen,
                    "textOrange" to textOrange,
                    "textError" to textError,
                    "mainPrimary" to mainPrimary,
                    "mainOrange" to mainOrange,
                    "mainError" to mainError,
                    "mainWhite" to mainWhite,
                    "mainLight" to mainLight,
                    "mainGray" to mainGray,
                    "mainDark" to mainDark,
                    "stroke" to stroke,
                )
            }
        }
        // Each Pair is destructured into its label and value, and rows appear in list order.
        colors.forEach { (name, color) ->
            ColorRow(name, color)
        }

        Text(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally),
            text = "Gradient",
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.h1,
        )

        // Built once in the same way as the colors list, from the two OnBoardingGradient brushes.
        val gradients = remember {
            listOf(
                "Linear1" to OnBoardingGradient.linear1,
                "Linear2" to OnBoardingGradient.linear2,
            )
        }

        gradients.forEach { (name, gradient) ->
            GradientRow(name, gradient)
        }
    }
}

/**
 * Shows one palette entry as a title line plus a full-width swatch labelled with the color's hex
 * code.
 */
@Composable
private fun ColorRow(
    title: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                ),
            text = title,
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.body1,
        )

        // padding comes before background, so the 8dp gap above the swatch stays unpainted. border
        // comes after background, so the outline is drawn over the fill.
        Box(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                )
                .fillMaxWidth()
                .height(50.dp)
                .background(color)
                .border(1.dp, Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            // ARGB hex with the alpha byte dropped, e.g. "#RRGGBB"
            val hex = remember(color) {
                "#${String.format("%08X", color.toArgb()).removeRange(0..1)}"
            }
            // For example, Color(0xFF3366CC) gives the Int 0xFF3366CC, which formats to "FF3366CC"
            // and is shown as "#3366CC". The %08X zero-padding keeps alpha in the first two
            // characters even for low alpha such as 0x05, so removing them never drops a color
            // digit. The half-transparent black backing keeps the white label readable on light
            // swatches.
            Text(
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.5f)),
                text = hex,
                color = OnBoardingTheme.colors.textWhite,
                style = OnBoardingTheme.typography.button,
            )
        }
    }
}

/**
 * Same layout and spacing as ColorRow, so the strips line up with the swatches. The box is painted
 * with a Brush instead of a solid color and has no hex label.
 */
@Composable
private fun GradientRow(
    title: String,
    brush: Brush,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Text(
            modifier = Modifier.padding(
                start = 8.dp,
            ),
            text = title,
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.body1,
        )

        Box(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                )
                .fillMaxWidth()
                .height(50.dp)
                .background(brush)
                .border(1.dp, Color.Black)
        )
    }
}
