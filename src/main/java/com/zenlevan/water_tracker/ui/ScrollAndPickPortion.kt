/*
 * Animates the list to its first item and, once that suspending scroll ends, reports the picked
 * portion.
 */
package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollAndPickPortion(
    consumedWaterListState: LazyListState,
    onPortionClick: (WaterPortion) -> Unit,
    portion: WaterPortion
) {
    consumedWaterListState.animateScrollToItem(index = 0)
    onPortionClick(portion)
}
