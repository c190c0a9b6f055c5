/*
 * Returns the main text color from the extra theme colors that the composition currently provides.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

object CookbookFilterAction {
    @Composable
    operator fun invoke(): Color {
        // The cast throws ClassCastException if the provided extra colors are any type other than
        // ExtraColorsImpl.
        return (LocalExtraColors.current as ExtraColorsImpl).textMain
    }
}
