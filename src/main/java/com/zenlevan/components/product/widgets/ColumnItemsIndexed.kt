/*
 * Lays out every list item eagerly in a Column and wraps each item's content in a key, so Compose
 * ties each item's state to its key rather than to its position.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
inline fun <reified T : Any> ColumnItemsIndexed(
    items: List<T>,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    keyFunction: (T) -> Int = { it.hashCode() },
    itemContent: @Composable ColumnScope.(index: Int, item: T) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        // By default the key comes from hashCode, so equal items get the same key, while index
        // stays the item's position in the list.
        items.forEachIndexed { index: Int, item: T ->
            key(keyFunction.invoke(item)) {
                itemContent.invoke(this, index, item)
            }
        }
    }
}
