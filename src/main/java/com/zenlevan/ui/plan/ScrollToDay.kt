/*
 * Animates the days list to bring the given item to its start.
 */
package com.zenlevan.ui.plan

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToDay(daysListState: LazyListState, index: Int) {
    daysListState.animateScrollToItem(index)
}
