/*
 * Supplies a composable background color taken from the current extra colors.
 */
package com.zenlevan.ui.workout.settings

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

private val PlayerSettingsComponentBackgroundColor: @Composable () -> Color =
    @Composable {
        MaterialTheme.colors
        (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
    }
