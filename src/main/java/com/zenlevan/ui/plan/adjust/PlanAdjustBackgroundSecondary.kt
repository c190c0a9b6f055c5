/*
 * Reads the secondary background color from the extra colors provided through LocalExtraColors, so
 * it must run inside a composition.
 */
package com.zenlevan.ui.plan.adjust

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Secondary background color taken from the app's extra colors.
 */
@Composable
internal fun planAdjustBackgroundSecondary(): Color {
    MaterialTheme.colors
    // The cast throws ClassCastException when the provided extra colors are not an
    // ExtraColorsImpl.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    return extraColors.backgroundSecondary
}
