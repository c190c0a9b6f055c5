/*
 * Copies the lead list's first visible item position onto another list, scaling its pixel offset
 * by the ratio of item sizes.
 */
package com.zenlevan.ui.plan

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

// Mirrors the lead list's relative item offset onto the slave list.
private suspend fun syncScroll(
    sourceListItems: List<LazyListItemInfo>,
    slaveScrollState: LazyListState
) {
    val visibleItem = sourceListItems.firstOrNull() ?: return
    val layoutInfo = slaveScrollState.layoutInfo
    // Uses the slave's first visible item when that index isn't visible there.
    val slaveVisibleItems = layoutInfo.visibleItemsInfo.let { items ->
        items.firstOrNull { it.index == visibleItem.index }
            ?: items.firstOrNull()
    } ?: return

    val itemSize = slaveVisibleItems.size
    // E.g. offset -50, size 200, slave size 400 gives -100, so scrollOffset is 100.
    val startOffset = ((visibleItem.offset.toFloat() / visibleItem.size) * itemSize).toInt()

    slaveScrollState.scrollToItem(
        index = visibleItem.index,
        scrollOffset = -startOffset,
    )
}
