/*
 * Defines the set of named text styles that onboarding screens read, shares it through a static
 * composition local, and builds a remembered default set from the onboarding colors.
 * rememberOnBoardingTypography calls the secondary constructor with FitFont.fitFontFamily. That
 * constructor passes each style through withDefaultFontFamily with the one shared family, then
 * hands the results to the primary constructor. A value must be provided for
 * LocalOnBoardingTypography above any composable that reads it, or the read fails with an error.
 */
package com.zenlevan.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenlevan.components.FitFont
import tech.torravel.fitapps_compose_core.extensions.withDefaultFontFamily

/**
 * As a data class, two instances holding equal styles compare equal, and copy() can replace single
 * styles. The primary constructor stores the styles exactly as given, with no font-family step.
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
     * The extra leading FontFamily parameter keeps this signature apart from the primary one. The
     * delegation passes every style by name, so disclaimer being listed last here does not
     * misplace it.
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

/**
 * CompositionLocal for OnBoarding typography
 */
val LocalOnBoardingTypography: ProvidableCompositionLocal<OnBoardingTypography> =
    staticCompositionLocalOf<OnBoardingTypography> {
        // Reading the local with no provider above it throws IllegalStateException with this
        // message. Because the local is static, providing a new value recomposes the whole subtree
        // under the provider, not only the composables that read it.
        error("No OnBoardingTypography provided")
    }

/**
 * Remember OnBoarding typography: the sizes of the app's Fit typography, in the onboarding text
 * colors and the Fit font family.
 */
@Composable
fun rememberOnBoardingTypography(colors: OnBoardingColors): OnBoardingTypography {
    // Keyed only on colors, compared with equals: a colors value that is not equal to the previous
    // one rebuilds every style. FitFont.fitFontFamily is not a key, so it is read again only when
    // the block reruns.
    return remember(colors) {
        // caption1, caption2 and disclaimer take textSecondary, button takes textWhite, and the
        // rest take textMain. disclaimer repeats caption2 (10sp over 12sp), and userFieldValue
        // repeats h1 (32sp over 38sp, bold).
        OnBoardingTypography(
            defaultFontFamily = FitFont.fitFontFamily,
            h1 = TextStyle(fontSize = 32.sp, lineHeight = 38.sp, fontWeight = FontWeight.Bold, color = colors.textMain),
            h2 = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold, color = colors.textMain),
            h3 = TextStyle(fontSize = 20.sp, lineHeight = 24.sp, color = colors.textMain),
            h4 = TextStyle(fontSize = 16.sp, lineHeight = 20.sp, color = colors.textMain),
            body1 = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, color = colors.textMain),
            body2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, color = colors.textMain),
            caption1 = TextStyle(fontSize = 12.sp, lineHeight = 14.sp, color = colors.textSecondary),
            caption2 = TextStyle(fontSize = 10.sp, lineHeight = 12.sp, color = colors.textSecondary),
            button = TextStyle(fontSize = 16.sp, lineHeight = 18.sp, fontWeight = FontWeight.Bold, color = colors.textWhite),
            disclaimer = TextStyle(fontSize = 10.sp, lineHeight = 12.sp, color = colors.textSecondary),
            userFieldValue = TextStyle(fontSize = 32.sp, lineHeight = 38.sp, fontWeight = FontWeight.Bold, color = colors.textMain),
            picker = TextStyle(fontSize = 26.sp, lineHeight = 30.sp, color = colors.textMain),
        )
    }
}
