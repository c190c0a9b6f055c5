package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.zenlevan.core.extensions.shortDayName
import com.zenlevan.water_tracker.domain.model.ConsumedWater
import kotlinx.coroutines.flow.filterNotNull
import kotlin.math.abs
import tech.torravel.fitapps_compose_core.extensions.toDp

// Row of consumed water per day. The item nearest the centre of the row, shifted back by
// three positions, is reported through setCurrentItem.
@Composable
private fun ConsumedWaterList(
    lazyListState: LazyListState,
    isToday: Boolean,
    setCurrentItem: (ConsumedWater?) -> Unit,
    headerItems: List<ConsumedWater>,
    footerItems: List<ConsumedWater>,
    consumedWaterList: LazyPagingItems<ConsumedWater>,
    modifier: Modifier = Modifier,
) {
    val contentPadding = PaddingValues(horizontal = 16.dp)
    // Seven items share the width left after 132dp. For example, 412dp gives (412 − 132) / 7 =
    // 40dp each.
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toDp() - 132.dp
    val itemWidth = screenWidth / 7

    val currentItem by remember(lazyListState) {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            // Half the width left after both content paddings. For example, a 400px viewport with
            // 16px on each side gives 184.
            val viewportCenterOffset = (layoutInfo.viewportSize.width - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding) / 2
            // Subtracting 3 turns a row index into a paging index, so it lines up only when
            // footerItems holds three entries. Clamping at 0 maps items near the start to the
            // first paging item.
            val centerItemIndex = lazyListState.layoutInfo.visibleItemsInfo.minByOrNull { info ->
                abs(viewportCenterOffset - (info.offset + info.size / 2))
            }?.index?.minus(3)?.coerceAtLeast(0)

            // Null when nothing is visible, or when the centre falls past the loaded paging items,
            // for example on a header item.
            if (centerItemIndex == null || centerItemIndex >= consumedWaterList.itemCount) {
                null
            } else {
                consumedWaterList[centerItemIndex]
            }
        }
    }

    // Lets the single long-running collector always call the newest callback.
    val currentItemState = rememberUpdatedState(setCurrentItem)

    // Keyed on Unit, so it starts once. Nulls are dropped, so the last reported item stays
    // current.
    LaunchedEffect(Unit) {
        snapshotFlow { currentItem }
            .filterNotNull()
            .collect { item -> currentItemState.value(item) }
    }

    // RTL puts the first item, a footer entry, at the right edge.
    CompositionLocalProvider(value = LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyRow(
            modifier = modifier,
            state = lazyListState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            flingBehavior = rememberSnapFlingBehavior(lazyListState),
        ) {
            items(
                items = footerItems,
                key = { consumedWater -> "footer: ${consumedWater.date}" },
            ) { item ->
                ConsumedWaterPerDay(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 8.dp),
                    itemWidth = itemWidth,
                    dayName = item.date.shortDayName(),
                    progress = item.progress,
                    isToday = isToday,
                    isSelected = false,
                )
            }

            items(
                count = consumedWaterList.itemCount,
                key = consumedWaterList.itemKey { item -> item.date },
            ) { index ->
                val item = consumedWaterList[index] ?: return@items
                val isSelected = currentItem == item
                ConsumedWaterPerDay(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 8.dp),
                    itemWidth = itemWidth,
                    dayName = item.date.shortDayName(),
                    progress = item.progress,
                    isToday = isToday,
                    isSelected = isSelected,
                )
            }

            items(
                items = headerItems,
                key = { consumedWater -> "header: ${consumedWater.date}" },
            ) { item ->
                ConsumedWaterPerDay(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = 8.dp),
                    itemWidth = itemWidth,
                    dayName = item.date.shortDayName(),
                    progress = item.progress,
                    isToday = isToday,
                    isSelected = false,
                )
            }
        }

    }
}
