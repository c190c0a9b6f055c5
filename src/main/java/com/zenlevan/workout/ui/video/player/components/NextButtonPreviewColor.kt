/*
 * Returns the secondary background of the extra palette provided to the composition.
 */
package com.zenlevan.workout.ui.video.player.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Called as NextButtonPreviewColor() through invoke.
 */
internal object NextButtonPreviewColor {
    /**
     * Composable because reading a CompositionLocal needs an active composition.
     */
    @Composable
    operator fun invoke(): Color {
        MaterialTheme.colors
        // The secondary background comes from the app's extra color palette
        return (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
    }
}
