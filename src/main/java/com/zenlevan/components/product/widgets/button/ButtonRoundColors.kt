/*
 * Pairs a background colour with an icon tint for a round button, and offers a primary preset
 * taken from the theme.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

data class ButtonRoundColors(
    val backgroundColor: Color,
    val iconTint: Color,
) {
    companion object {
        val primary: ButtonRoundColors
            @Composable
            get() = ButtonRoundColors(
                backgroundColor = Color.Transparent,
                iconTint = (LocalExtraColors.current as ExtraColorsImpl).textMain
            )
    }
}
