/*
 * Returns the secondary background color from the extra-colors composition local; the getter is
 * composable, so composition locals can be read.
 */
package com.zenlevan.ui.video.player.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

val PlayerLoadingErrorPreviewBackground: Color
    @Composable get() {
        MaterialTheme.colors
        // The cast throws ClassCastException if the provided extra colors are not an
        // ExtraColorsImpl.
        return (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
    }
