package com.zenlevan.workout.ui.video.player.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Background colour of the loading error preview: the theme's secondary background
internal val playerLoadingErrorPreviewBackground: @Composable () -> Color = {
    // Theme colours are read first, as the receiver of the secondary background colour
    MaterialTheme.colors
    (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
}
