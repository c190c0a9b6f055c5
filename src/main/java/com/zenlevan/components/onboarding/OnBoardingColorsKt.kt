/*
 * Exposes an OnBoardingColors palette through a static composition local and builds one fixed
 * palette for it to carry. A caller should provide the result of rememberOnBoardingColors to
 * LocalOnBoardingColors before any descendant reads it, because reading with no provider throws.
 */
@file:JvmName("OnBoardingColorsKt")

package com.zenlevan.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * CompositionLocal for OnBoarding colors
 */
val LocalOnBoardingColors: ProvidableCompositionLocal<OnBoardingColors> = staticCompositionLocalOf<OnBoardingColors> {
    // Reading LocalOnBoardingColors.current with no provider above it reaches this default and
    // throws IllegalStateException, so a missing provider fails at once.
    error("No OnBoardingColors provided")
}

/**
 * Remember OnBoarding colors from the theme
 */
@Composable
fun rememberOnBoardingColors(): OnBoardingColors {
    // Keyless remember builds the palette once per composition position and returns that same
    // instance on each recomposition.
    return remember {
        // Several roles share one value, e.g. textGreen, mainPrimary and mainGreen are all
        // 0xFF49C95F, so changing a shade means editing every field that uses it.
        OnBoardingColors(
            backgroundWhite = Color(0xFFFFFFFF),
            backgroundLight = Color(0xFFF8F9FA),
            backgroundGrey = Color(0xFFF3F4F5),
            backgroundRed10 = Color(0xFFFFF0F0),
            backgroundOrange10 = Color(0xFFFFF3E6),
            backgroundGreen10 = Color(0xFFEDFBEF),
            textMain = Color(0xFF4A5056),
            textSecondary = Color(0xFF878E95),
            textLightGray = Color(0xFFADB5BD),
            textWhite = Color(0xFFFFFFFF),
            textGreen = Color(0xFF49C95F),
            textOrange = Color(0xFFFF8501),
            textError = Color(0xFFFF6666),
            mainPrimary = Color(0xFF49C95F),
            mainOrange = Color(0xFFFF8501),
            mainError = Color(0xFFFF6666),
            mainWhite = Color(0xFFFFFFFF),
            mainLight = Color(0xFFE0E4E8),
            mainGray = Color(0xFFADB5BD),
            mainDark = Color(0xFF4A5056),
            mainGreen = Color(0xFF49C95F),
            stroke = Color(0xFFE0E4E8),
            contentDisabled = Color(0xFFE9EAEC)
        )
    }
}
