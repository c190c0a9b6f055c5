/*
 * Returns the secondary background colour for music apps components, read from the theme's extra
 * colours.
 */
package com.zenlevan.ui.workout.music_apps

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun musicAppsComponentBackground(): Color {
    MaterialTheme.colors
    // This cast throws ClassCastException if LocalExtraColors provides any implementation other
    // than ExtraColorsImpl.
    return (LocalExtraColors.current as ExtraColorsImpl)
        .backgroundSecondary
}
