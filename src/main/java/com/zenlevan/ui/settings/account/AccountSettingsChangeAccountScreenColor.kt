/*
 * Reads the secondary background color from the composition's extra theme colors at call time, so
 * the result follows whatever theme surrounds the caller.
 */
package com.zenlevan.ui.settings.account

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object AccountSettingsChangeAccountScreenColor {
    /**
     * Calling the object like a function gives a Color; the cast throws ClassCastException if
     * another ExtraColors implementation is provided.
     */
    @Composable
    operator fun invoke (): Color {
        MaterialTheme.colors
        // The theme's extra colors are expected to be the product implementation.
        return (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
    }
}
