package com.zenlevan.components.onboarding

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import tech.torravel.fitapps_compose_core.extensions.withDefaultFontFamily

/**
 * Primary constructor stores each style exactly as passed. Equality and copy() cover all twelve
 * styles.
 */
data class OnBoardingTypography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
    val button: TextStyle,
    val disclaimer: TextStyle,
    val userFieldValue: TextStyle,
    val picker: TextStyle,
) {

    /**
     * Passes every style through withDefaultFontFamily with the same family before delegating.
     * Arguments are named, so disclaimer can be listed out of order without swapping styles.
     */
    constructor(
        defaultFontFamily: FontFamily,
        h1: TextStyle,
        h2: TextStyle,
        h3: TextStyle,
        h4: TextStyle,
        body1: TextStyle,
        body2: TextStyle,
        caption1: TextStyle,
        caption2: TextStyle,
        button: TextStyle,
        disclaimer: TextStyle,
        userFieldValue: TextStyle,
        picker: TextStyle,
    ) : this(
        h1 = h1.withDefaultFontFamily(defaultFontFamily),
        h2 = h2.withDefaultFontFamily(defaultFontFamily),
        h3 = h3.withDefaultFontFamily(defaultFontFamily),
        h4 = h4.withDefaultFontFamily(defaultFontFamily),
        body1 = body1.withDefaultFontFamily(defaultFontFamily),
        body2 = body2.withDefaultFontFamily(defaultFontFamily),
        caption1 = caption1.withDefaultFontFamily(defaultFontFamily),
        caption2 = caption2.withDefaultFontFamily(defaultFontFamily),
        button = button.withDefaultFontFamily(defaultFontFamily),
        userFieldValue = userFieldValue.withDefaultFontFamily(defaultFontFamily),
        picker = picker.withDefaultFontFamily(defaultFontFamily),
        disclaimer = disclaimer.withDefaultFontFamily(defaultFontFamily),
    )
}
