/*
 * Supplies a single composable lambda that renders a Tooltip with a fixed placeholder message, a
 * header and an emoji.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.runtime.Composable

object `ComposableSingletons$TooltipKt` {

    internal var `lambda$_461499910`: @Composable () -> Unit = {
        Tooltip(
            message = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc vel odio in massa condimentum auctor id ac est.",
            header = "Header",
            emoji = "⚠️"
        )
    }
}
