/*
 * Describes what a button shows: either a text label with optional icon, tint and padding
 * settings, or an indeterminate progress icon.
 */
package com.zenlevan.components.product.widgets.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.zenlevan.components.R

sealed class ButtonContent {

    data class Text(
        val text: String,
        val allCaps: Boolean = false,
        @DrawableRes val iconRes: Int? = null,
        val iconTint: Color? = null,
        val iconPadding: Dp? = null,
    ) : ButtonContent()

    /**
     * Defaults to the component library's indeterminate progress drawable, so it can be built with
     * no arguments.
     */
    data class IndeterminateProgress(
        @DrawableRes val progressIconRes: Int = R.drawable.ic_indeterminate_progress
    ) : ButtonContent()
}
