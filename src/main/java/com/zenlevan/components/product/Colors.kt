/*
 * Builds the app's two color sets. createFitColors fills an ExtraColorsImpl from these palette
 * constants and literal ARGB values, and createFitMaterialColors maps selected fields of that
 * object onto a Material light Colors. Call createFitColors first and pass its result in, so that
 * both sets share the same values.
 */
package com.zenlevan.components.product

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun createFitMaterialColors(fitColors: ExtraColorsImpl): Colors {

    // Any lightColors slot not named here keeps Material's light default, and secondaryVariant is
    // the one literal that does not come from fitColors.
    return lightColors(
        primary = fitColors.primary,
        secondary = fitColors.orange,
        secondaryVariant = Color(0xFF009D38),
        background = fitColors.backgroundMain,
        surface = fitColors.backgroundSecondary,
        error = fitColors.accentError,
        onBackground = fitColors.textMain,
        onSurface = fitColors.textSecondaryOld
    )

}

/**
 * Each call returns a new instance. Reordering the ExtraColorsImpl parameters would shift these
 * colors without a compile error, since every argument here is a Color.
 */
@Composable
fun createFitColors(): ExtraColorsImpl {
    // Arguments follow the ExtraColorsImpl constructor order.
    return ExtraColorsImpl(
        Green600,
        Orange600,
        Gray900,
        Gray700,
        Gray500,
        Green600,
        Orange600,
        Gray200,
        Gray00,
        Gray900,
        Gray700,
        Gray500,
        Gray00,
        Gray00,
        Gray50,
        Gray200,
        Gray50,
        Gray00,
        Gray100,
        Gray50,
        Color(0x4D000000),
        Color(0xFF6280E4),
        Color(0xFFFF6B6B),
        Gray00,
        Gray00,
        Color(0xFFF3F3F8),
        Color(0xFFF8F9FA),
        Color(0xFFF3F5F7),
        Color(0xFF4A5056),
        Color(0xFF878E95),
        Color(0xFF878E95),
        Color(0xFFE0E4E8),
        Color(0xFF878E95),
        Color(0xFFEBEDF0),
        Color(0xFFECEDF2),
        Color(0xFF0093FA),
        Color(0xFFFFD1D1),
        Color(0xFFADB5BD),
        Color(0x1F000000),
        Color(0x1FFFD1D1),
        Color(0xFFF95151),
        Color(0xFFDBF4DF)
    )
}
