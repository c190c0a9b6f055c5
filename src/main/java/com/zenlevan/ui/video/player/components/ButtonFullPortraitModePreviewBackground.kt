/*
 * Resolves a button background color from the extra theme colors provided to the current
 * composition.
 */
package com.zenlevan.ui.video.player.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Callable only from composable code; the as cast throws ClassCastException if the provided extra
 * colors are not an ExtraColorsImpl.
 */
private val ButtonFullPortraitModePreviewBackground: @Composable () -> Color = {
    // Theme colors are read but not used
    MaterialTheme.colors
    (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
}
