package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.utils.extentions.bold
import common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun ToolbarWaterTracker(
    dateRange: String,
    todayVisible: Boolean,
    onInfoClick: () -> Unit,
    onTodayClick: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ToolbarTopPart(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            onInfoClick = onInfoClick
        )

        ToolbarBottomPart(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            dateRange = dateRange,
            todayVisible = todayVisible,
            onTodayClick = onTodayClick
        )
        Divider(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun ToolbarTopPart(
    onInfoClick: () -> Unit, modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Title and icon are aligned separately inside the Box, so the title stays centred on the
        // full width and the icon overlaps its end instead of pushing it aside.
        TextTitle(modifier = Modifier.align(alignment = Alignment.Center))
        IconInfo(
            modifier = Modifier
                .align(alignment = Alignment.CenterEnd)
                .padding(end = 20.dp)
                .size(20.dp),
            onClick = onInfoClick
        )
    }
}

@Composable
private fun TextTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.water_tracker_title),
        style = MaterialTheme.typography.body2.bold(),
    )
}


@Composable
private fun IconInfo(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = { InformationIcon() })
}

// Scrolls the list back to its first item.
private fun scrollToTop(scope: CoroutineScope, state: LazyListState) {
    // scrollToItem suspends, so it needs a coroutine. It jumps without animation, unlike the
    // scroll on a portion click.
    scope.launch { state.scrollToItem(0) }
}

// Scrolls the list back to its first item and passes the chosen portion on.
private fun onPortionClick(scope: CoroutineScope, state: LazyListState, onSelect: (WaterPortion) -> Unit, portion: WaterPortion) {
    scope.launch {
        // Offset 0 puts the first item's top edge at the start of the list, not merely somewhere
        // in view.
        state.animateScrollToItem(0, 0)
        // This runs only after the animated scroll finishes, because animateScrollToItem suspends.
        // If the scope is cancelled first, the portion is never passed on.
        onSelect.invoke(portion)
    }
}
