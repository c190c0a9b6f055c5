/*
 * Holds one shared composable lambda that draws BottomBorderCollapsingToolbar with progress 1f at
 * a fixed 200 dp width, created once with the object.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$BottomBorderCollapsingToolbarKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda$-1392024413`: @Composable () -> Unit =
        {
            BottomBorderCollapsingToolbar(
                progress = 1f,
                modifier = Modifier.width(200.dp),
            )
        }
}
