/*
 * Returns a check that is true only while index is the first visible list item.
 */
package com.zenlevan.ui.plan

import androidx.compose.foundation.lazy.LazyListState

fun isVisibleItem(daysListState: LazyListState, index: Int): () -> Boolean = {
    daysListState.firstVisibleItemIndex == index
}
