/*
 * Emits the given list item infos into the collector only when focused, otherwise emitting
 * nothing.
 */
package com.zenlevan.ui.plan

import androidx.compose.foundation.lazy.LazyListItemInfo

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<LazyListItemInfo>>.leadItemsInfo(
    listState: List<LazyListItemInfo>,
    isFocused: Boolean
) {
    if (isFocused) {
        emit(listState)
    }
}
