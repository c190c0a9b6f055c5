/*
 * Shows a centered onboarding heading in the theme's h1 style and main text color, limited to
 * three lines, with AutoSizeText handling the fit. A private preview renders it inside the theme
 * on the light background.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * This is marked non-restartable because it has no state of its own and only forwards its
 * arguments, so it recomposes together with its caller.
 */
@Composable
@NonRestartableComposable
fun OnBoardingTitleText(
    titleText: String,
    modifier: Modifier = Modifier
) {
    AutoSizeText(
        text = titleText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        maxLines = 3,
        color = OnBoardingTheme.colors.textMain,
        textStyle = OnBoardingTheme.typography.h1,
    )
}

@Preview
@Composable
private fun Preview() {
    // The theme must wrap the preview because the title's color and typography come from
    // OnBoardingTheme.
    OnBoardingTheme {
        Box(
            modifier = Modifier
                .background(color = OnBoardingTheme.colors.backgroundLight)
                .padding(16.dp)
        ) {
            OnBoardingTitleText("Please input for for calculate")
        }
    }
}
