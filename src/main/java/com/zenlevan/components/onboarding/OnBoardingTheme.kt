package com.zenlevan.components.onboarding

import androidx.compose.runtime.Composable

/**
 * Reads composition locals, so values follow the nearest provider.
 */
object OnBoardingTheme {
    val colors: OnBoardingColors
        @Composable
        get() = LocalOnBoardingColors.current
    val typography: OnBoardingTypography
        @Composable
        get() = LocalOnBoardingTypography.current
}
