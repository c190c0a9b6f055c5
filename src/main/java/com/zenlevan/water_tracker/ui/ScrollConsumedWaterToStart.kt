/*
 * Jumps the list to its first item at once, without animation.
 */
package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollConsumedWaterToStart(consumedWaterListState: LazyListState) {
    consumedWaterListState.scrollToItem(index = 0)
}
