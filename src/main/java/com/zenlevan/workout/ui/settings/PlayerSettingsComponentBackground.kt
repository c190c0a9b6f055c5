/*
 * Gives the secondary background color used behind player settings components.
 */
package com.zenlevan.workout.ui.settings

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * LocalExtraColors must hold an ExtraColorsImpl, otherwise the cast throws ClassCastException.
 */
internal val PlayerSettingsComponentBackground: @Composable () -> Color
    get() = {
        MaterialTheme.colors
        (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
    }
