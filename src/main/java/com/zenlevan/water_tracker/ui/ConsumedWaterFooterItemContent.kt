/*
 * Renders one footer cell of a lazy list. The ConsumedWater at the given index is drawn by
 * ConsumedWaterPerDay, using the shared width and today flag together with the item's progress and
 * its date's short day name.
 */
package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.core.extensions.shortDayName
import com.zenlevan.water_tracker.domain.model.ConsumedWater

class ConsumedWaterFooterItemContent(
    private val items: List<ConsumedWater>,
    private val itemWidth: Dp,
    private val isToday: Boolean
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws if index is outside items, so the list's item count must come from this same
        // list.
        val consumedWater = items[index]
        ConsumedWaterPerDay(
            itemWidth,
            consumedWater.progress,
            isToday,
            consumedWater.date.shortDayName(),
            false,
            Modifier
                .fillMaxHeight()
                .padding(vertical = 8.dp)
        )
    }
}
