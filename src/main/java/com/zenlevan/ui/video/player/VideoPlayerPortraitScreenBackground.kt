/*
 * Supplies a screen background color as a composable function object, taking the secondary
 * background from the extra colors that LocalExtraColors provides in the current composition.
 */
package com.zenlevan.ui.video.player

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

private object VideoPlayerPortraitScreenBackground : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        MaterialTheme.colors
        // The app's extra colors are provided as ExtraColorsImpl
        return (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
    }
}
