/*
 * Holds the outer size and icon size for a round button, with two fixed presets.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ButtonRoundSize(
    val wholeSize: Dp,
    val iconSize: Dp,
) {
    companion object {
        /**
         * Default is 54.dp with a 24.dp icon, and small is 40.dp with a 20.dp icon.
         */
        val default = ButtonRoundSize(
            wholeSize = 54.dp,
            iconSize = 24.dp
        )
        val small = ButtonRoundSize(
            wholeSize = 40.dp,
            iconSize = 20.dp
        )
    }
}
