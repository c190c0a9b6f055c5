/*
 * Holds fixed composable lambdas for the common settings block: a renderer that draws each string
 * as text with 16 dp padding, a three-entry sample list that uses it, and two Int-taking lambdas
 * that draw nothing.
 */
package com.zenlevan.components.product.widgets.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsCommonSettingsBlock {
    val emptyContent1: @Composable (Int) -> Unit = @Composable { /* Nothing */ }

    val blockItemContent: @Composable (String) -> Unit = @Composable { item ->
        Text(item, modifier = Modifier.padding(16.dp))
    }

    val emptyContent2: @Composable (Int) -> Unit = @Composable { /* Nothing */ }

    val blockListContent: @Composable () -> Unit = @Composable {
        // Each of the three labels is drawn through blockItemContent, passed as createItem.
        CommonSettingsBlock(listOf("Block 1", "Block 2", "Block 3"), createItem = blockItemContent)
    }
}
