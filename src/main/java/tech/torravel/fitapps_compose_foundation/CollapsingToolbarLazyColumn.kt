package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.toPx

/**
 * A reusable collapsing toolbar. Toolbar collapses on the second LazyColumn item.
 * Toolbar collapses only if LazyColumn is scrolled to the top.
 *
 * @param toolbarMinHeight - minimum height in dp
 * @param toolbarMaxHeight - maximum height in dp
 * @param modifier - standard modifier
 * @param scrollDisabled - if true, LazyColumn will be unscrollable by user input
 * @param state - state object to be used by LazyColumn
 * @param contentPadding - content padding for LazyColumn
 * @param horizontalAlignment - horizontal alignment for LazyColumn
 * @param flingBehavior - fling behavior for LazyColumn
 * @param toolBarContent - composable content for toolbar, gives collapsing progress as parameter,
 * 0 for toolbar expanded, 1 for collapsed
 * @param content - LazyColumn content
 */
@Composable
fun CollapsingToolbarLazyColumn(
    toolbarMinHeight: Dp,
    toolbarMaxHeight: Dp,
    modifier: Modifier = Modifier,
    scrollDisabled: Boolean = false,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    toolBarContent: @Composable (collapsingProgress: Float) -> Unit,
    content: LazyListScope.() -> Unit
) {
    val toolbarMinHeightPx = toolbarMinHeight.toPx()
    val toolbarMaxHeightPx = toolbarMaxHeight.toPx()
    // Consumes all vertical scroll, so the list can't be scrolled by the user
    val verticalScrollConsumer = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only the x part is left, so all vertical scroll and fling is consumed before the
                // list sees it.
                return available.copy(x = 0f)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                return available.copy(x = 0f)
            }
        }
    }
    // The toolbar shrinks as the header spacer scrolls away. With max 200px, min 80px and offset
    // 50px, the height is 150px; any offset past 120px clamps to 80px.
    val currentToolbarHeightPx by remember(toolbarMaxHeightPx, toolbarMinHeightPx) {
        derivedStateOf {
            if (state.firstVisibleItemIndex == 0) {
                (toolbarMaxHeightPx - state.firstVisibleItemScrollOffset).coerceIn(
                    minimumValue = toolbarMinHeightPx,
                    maximumValue = toolbarMaxHeightPx
                )
            } else {
                toolbarMinHeightPx
            }
        }
    }
    val collapsingProgress by remember(toolbarMaxHeightPx, toolbarMinHeightPx) {
        derivedStateOf {
            // Height 150px with min 80px and max 200px gives 1 - 70/120 ≈ 0.42. The formula needs
            // max to exceed min; equal heights give 0/0.
            1 - (currentToolbarHeightPx - toolbarMinHeightPx) / (toolbarMaxHeightPx - toolbarMinHeightPx)
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // After a fling, snaps the toolbar to fully expanded or fully collapsed
    val connection = remember {
        object : NestedScrollConnection {
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                // Snapping only happens for a partly collapsed toolbar. Item 1 is the first
                // content item, so scrolling to it pushes the header spacer out and fully
                // collapses; item 0 fully expands.
                if (collapsingProgress != 0f && collapsingProgress != 1f) {
                    val scrollToPosition = if (collapsingProgress > 0.5f) 1 else 0
                    // Launched in the composition scope so the callback returns without waiting
                    // for the animation; Velocity.Zero is returned either way.
                    coroutineScope.launch {
                        state.animateScrollToItem(scrollToPosition)
                    }
                    return Velocity.Zero
                }
                return Velocity.Zero
            }
        }
    }
    // The list's nested scroll events reach this connection, which snaps the toolbar after a
    // fling.
    BoxWithConstraints(
        modifier = modifier.nestedScroll(connection)
    ) {
        val lazyColumnHeightPx = (maxHeight - toolbarMinHeight).toPx()
        val contentTopPadding = contentPadding.calculateTopPadding().toPx()
        val contentBottomPadding = contentPadding.calculateBottomPadding().toPx()
        // Extra space below the items, needed to fill the visible height of the list
        val additionalBottomPadding by remember(lazyColumnHeightPx, contentTopPadding, contentBottomPadding) {
            derivedStateOf {
                // Visible height, excluding padding
                var contentVisibleHeight = lazyColumnHeightPx - contentTopPadding - contentBottomPadding
                state.layoutInfo.visibleItemsInfo.forEach {
                    // The header spacer and the bottom filler are skipped, so the filler's own
                    // size never feeds back into this sum.
                    if (it.index != 0 && it.index != state.layoutInfo.totalItemsCount - 1) {
                        // Subtract all visible items sizes, except for first and last
                        contentVisibleHeight -= it.size
                    }
                }
                // If contentVisibleHeight becomes positive, it means, that we need to add remainder height
                return@derivedStateOf contentVisibleHeight.coerceAtLeast(0f)
            }
        }
        // The list starts below the collapsed toolbar; the header spacer covers the rest of the
        // expanded height.
        LazyColumn(
            modifier = Modifier
                .disabledVerticalPointerInputScroll(
                    connection = verticalScrollConsumer,
                    disabled = scrollDisabled
                )
                .padding(top = toolbarMinHeight),
            state = state,
            contentPadding = contentPadding,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior
        ) {
            // Its height is the collapse range; scrolling it out of view fully collapses the
            // toolbar.
            item { Spacer(modifier = Modifier.height(toolbarMaxHeight - toolbarMinHeight)) }
            content()
            item { Spacer(Modifier.height(additionalBottomPadding.toDp())) }
        }
        // Placed after the list so the toolbar is drawn over it.
        Box(
            modifier = Modifier.height(currentToolbarHeightPx.toDp())
        ) {
            toolBarContent(collapsingProgress)
        }
    }
}

// Applies the connection only when disabled is true
private fun Modifier.disabledVerticalPointerInputScroll(
    connection: NestedScrollConnection,
    disabled: Boolean = true
): Modifier = if (disabled) this.nestedScroll(connection) else this

@Preview
@Composable
private fun Preview() {
    // The collapsed height includes the status bar inset.
    val toolbarMinHeight = 56.dp + WindowInsets.statusBars.getTop(LocalDensity.current)
        .toDp()
    val toolbarMaxHeight = 200.dp

    CollapsingToolbarLazyColumn(
        toolbarMinHeight = toolbarMinHeight,
        toolbarMaxHeight = toolbarMaxHeight,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 90.dp
        ),
        toolBarContent = { collapsingProgress ->
            BasicText(text = "Collapsing progress $collapsingProgress")
        }
    ) {
        items(5) { BasicText(text = "Item $it") }
    }
}
