/*
 * Gives the secondary background color from the current extra-colors composition local, for use
 * behind a preview.
 */
package com.zenlevan.ui.video.player.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@get:Composable
val IntroOverlayPreviewBackground: Color
    get() {
        MaterialTheme.colors
        // The cast throws ClassCastException unless the provided extra colors are an
        // ExtraColorsImpl.
        return (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
    }
