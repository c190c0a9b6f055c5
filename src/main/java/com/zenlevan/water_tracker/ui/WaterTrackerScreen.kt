package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.core.models.Units
import com.zenlevan.water_tracker.domain.model.ConsumedWater
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

private val Typography.waterTrackerCurrentVolume: TextStyle
    @Composable
    get() = TextStyle(
        fontSize = 44.sp,
        lineHeight = 48.sp,
        color = (LocalExtraColors.current as ExtraColorsImpl).primary
    )

@Composable
fun WaterTrackerScreen(
    dateRange: String,
    todayVisible: Boolean,
    onInfoClick: () -> Unit,
    units: Units,
    consumedWaterList: LazyPagingItems<ConsumedWater>,
    headerItems: List<ConsumedWater>,
    footerItems: List<ConsumedWater>,
    waterPortions: List<WaterPortion>,
    onPortionClick: (WaterPortion) -> Unit,
    undoVisible: Boolean,
    onUndoClick: () -> Unit,
    setCurrentItem: (ConsumedWater) -> Unit,
    currentVolumeValue: String,
    goalVolumeValue: String,
    currentVolumeUnits: String,
    goalVolumeUnits: String,
    modifier: Modifier = Modifier,
) {
    FitScaffold(
        modifier,
        false
    ) {
        // Scope and list state are remembered here and shared, so the toolbar, list and portion
        // buttons all scroll the same list.
        val scope = rememberCoroutineScope()
        val state = rememberLazyListState()

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ToolbarWaterTracker(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth(),
                dateRange = dateRange,
                todayVisible = todayVisible,
                onInfoClick = onInfoClick,
                onScrollToStart = { scope.launch { state.animateScrollToItem(0) } }
            )
            VolumeInfo(
                modifier = Modifier.fillMaxWidth(),
                value1 = currentVolumeValue,
                value2 = goalVolumeValue,
                units1 = currentVolumeUnits,
                units2 = goalVolumeUnits,
                undoVisible = undoVisible,
                onUndoClick = onUndoClick
            )
            // weight(1f) gives the list all height left after the toolbar, volume info and
            // buttons.
            ConsumedWaterList(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)
                    .padding(vertical = 12.dp),
                headerItems = headerItems,
                footerItems = footerItems,
                items = consumedWaterList,
                setCurrentItem = setCurrentItem,
                state = state,
                showUndo = !todayVisible,
            )
            ButtonPortionGroup(
                modifier = Modifier
                    .padding(PORTION_PADDING.dp)
                    .padding(bottom = 12.dp),
                units = units,
                portions = waterPortions,
                onPortionClick = { onPortionClick(it); scope.launch { state.scrollToItem(FOOTER_ITEMS_DIFF) } }
            )
        }
    }
}

private const val FOOTER_ITEMS_DIFF = 3
private const val PORTION_PADDING = 4
/**
 * These return fixed colors and ignore the Colors receiver's values.
 */
private val Colors.grayWaterPortionBorder @Composable get() = Color(0xFFCFD8DC)
private val Colors.grayWaterPortion @Composable get() = Color(0xFFFAFAFA)
private val Colors.blueWater @Composable get() = Color(0xFF8DC7FF)
