/*
 * Gives the secondary background color from the app's extra colors as a composable property, so it
 * can only be read during composition; any other LocalExtraColors type makes the getter throw
 * ClassCastException.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

val backgroundSecondaryColor: Color
    @Composable
    get() {
        MaterialTheme.colors
        // The app's extra colors are always provided as ExtraColorsImpl
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        return extraColors.backgroundSecondary
    }
