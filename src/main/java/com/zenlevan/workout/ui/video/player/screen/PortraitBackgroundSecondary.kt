/*
 * Looks up the secondary background color in the extra colors that the LocalExtraColors
 * composition local provides.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
private fun getBackgroundSecondary(): Color {
    MaterialTheme.colors
    // This cast throws ClassCastException unless the provided extra colors are an ExtraColorsImpl.
    return (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
}
