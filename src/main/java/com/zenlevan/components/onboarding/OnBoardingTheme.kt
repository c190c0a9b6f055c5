/*
 * Shares the onboarding colours and text styles with composed content. The OnBoardingTheme
 * function creates the colours first, because the text styles are built from them. It then
 * provides both values to its content. Inside that content, the getters on the object read them
 * back.
 */
package com.zenlevan.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object OnBoardingTheme {
    val colors: OnBoardingColors
        @Composable
        get() = LocalOnBoardingColors.current
    val typography: OnBoardingTypography
        @Composable
        get() = LocalOnBoardingTypography.current
}

/**
 * Provides the onboarding colors and typography to content.
 */
@Composable
fun OnBoardingTheme(content: @Composable () -> Unit) {
    val colors = rememberOnBoardingColors()
    val typography = rememberOnBoardingTypography(colors)
    CompositionLocalProvider(
        LocalOnBoardingColors provides colors,
        LocalOnBoardingTypography provides typography,
        content = content,
    )
}
