/*
 * Supplies a single composable lambda that shows TooltipText filled with a fixed placeholder
 * paragraph.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.runtime.Composable

object `ComposableSingletons$TooltipTextKt` {

    internal var `lambda$1127092237`: @Composable () -> Unit = {
        TooltipText(text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc vel odio in massa condimentum auctor id ac est.")
    }
}
