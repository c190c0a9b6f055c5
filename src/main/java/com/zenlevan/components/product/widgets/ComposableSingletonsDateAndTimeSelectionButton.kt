/*
 * Keeps one composable lambda that draws a full-width DateAndTimeSelectionButton with fixed sample
 * title and value text and a click handler that does nothing.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$DateAndTimeSelectionButtonKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda$-50698383`: @Composable () -> Unit =
        {
            DateAndTimeSelectionButton(
                modifier = Modifier.fillMaxWidth(),
                title = "Start",
                value = "Today, 7:15 PM",
                onClick = { },
            )
        }
}
