/*
 * Builds the Material Typography and the extra typography for the Fit theme. Every style takes its
 * color from the given ExtraColorsImpl. FitTheme calls both functions once with the same colors
 * instance.
 */
package com.zenlevan.components.product

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenlevan.components.FitFont

/**
 * Typography applies defaultFontFamily to any style without its own font family, and none set here
 * has one, so all take FitFont.fitFontFamily.
 */
fun createFitTypography(colors: ExtraColorsImpl): Typography {
    // h6, subtitle1, subtitle2 and overline are not passed, so they keep Material defaults. The
    // button letterSpacing of 1.12sp over 16sp is 0.07em.
    return Typography(
        h1 = TextStyle(
            fontSize = 32.sp,
            color = colors.textPrimary
        ),
        h2 = TextStyle(
            fontSize = 24.sp,
            color = colors.textPrimary
        ),
        h3 = TextStyle(
            fontSize = 20.sp,
            color = colors.textPrimary,
            lineHeight = 24.sp,
        ),
        h4 = TextStyle(
            fontSize = 16.sp,
            color = colors.textPrimary,
            lineHeight = 20.sp,
        ),
        h5 = TextStyle(
            fontSize = 15.sp,
            color = colors.textPrimary,
            lineHeight = 20.sp,
        ),
        body1 = TextStyle(
            fontSize = 16.sp,
            color = colors.textPrimary,
            lineHeight = 24.sp,
        ),
        body2 = TextStyle(
            fontSize = 14.sp,
            color = colors.textPrimary,
            lineHeight = 20.sp,
        ),
        button = TextStyle(
            fontSize = 16.sp,
            color = colors.accentWhite,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.12.sp,
            lineHeight = 18.sp,
        ),
        caption = TextStyle(
            fontSize = 12.sp,
            color = colors.textCaptionOld,
            lineHeight = 14.sp,
        ),
        defaultFontFamily = FitFont.fitFontFamily
    )
}

/**
 * These styles set no font family and are not passed through Typography, so defaultFontFamily is
 * not applied to them; caption2 also sets no lineHeight.
 */
fun createFitExtraTypography(colors: ExtraColorsImpl) =
    ExtraTypographyImpl(
        body3 = TextStyle(
            color = colors.textPrimary,
            fontSize = 16.sp,
            lineHeight = 20.sp,
        ),
        caption2 = TextStyle(
            color = colors.textCaptionOld,
            fontSize = 9.sp,
        ),
        picker = TextStyle(
            color = colors.textPrimary,
            fontSize = 26.sp,
            lineHeight = 30.sp,
        ),
    )
