package com.zenlevan.components.onboarding

import androidx.compose.ui.graphics.Color

/**
 * OnBoarding theme colors
 * קבוצת צבעים מהערכה onBoarding
 */
data class OnBoardingColors(
    val backgroundWhite: Color,
    val backgroundLight: Color,
    val backgroundGrey: Color,
    val backgroundRed10: Color,
    val backgroundOrange10: Color,
    val backgroundGreen10: Color,
    val textMain: Color,
    val textSecondary: Color,
    val textLightGray: Color,
    val textWhite: Color,
    val textGreen: Color,
    val textOrange: Color,
    val textError: Color,
    val mainPrimary: Color,
    val mainOrange: Color,
    val mainError: Color,
    val mainWhite: Color,
    val mainLight: Color,
    val mainGray: Color,
    val mainDark: Color,
    val mainGreen: Color,
    val stroke: Color,
    val contentDisabled: Color
)
