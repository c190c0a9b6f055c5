/*
 * Keeps two row-scoped composable lambdas that draw a chevron, one plain and one with start
 * padding.
 */
package com.zenlevan.components.product.widgets.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsSettingsCell {
    val chevronContent: @Composable RowScope.() -> Unit = @Composable {
        Chevron()
    }

    /**
     * The 16 dp start padding leaves a gap on the chevron's leading side.
     */
    val chevronPaddedContent: @Composable RowScope.() -> Unit = @Composable {
        Chevron(modifier = Modifier.padding(start = 16.dp))
    }
}
