/*
 * Builds remembered derived states from a LazyListState's layout: the items lying wholly inside
 * the viewport, and whether the list has scrolled past a threshold. derivedStateOf notifies
 * readers only when the computed value changes.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.rememberCompletelyVisibleItemsInfo(): State<List<LazyListItemInfo>> = remember {
    derivedStateOf {
        val visibleItemsInfo = layoutInfo.visibleItemsInfo
        return@derivedStateOf if (visibleItemsInfo.isEmpty()) {
            visibleItemsInfo
        } else {
            visibleItemsInfo.toMutableList().apply {
                val viewportHeight = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset
                // Only the first and last entries are checked. With offsets 0 and 800, an item at
                // 760 of size 80 ends at 840 and is dropped.
                if (lastOrNull()?.let { it.offset + it.size > viewportHeight } == true)
                    removeLast()
                if (firstOrNull()?.let { it.offset < layoutInfo.viewportStartOffset } == true)
                    removeFirst()
            }
        }
    }
}

@Composable
fun LazyListState.rememberIsListScrolledDown(minScrollOffset: Int = 25): State<Boolean> = remember(minScrollOffset) {
    derivedStateOf {
        // With the default of 25, index 0 at offset 20 gives false, offset 30 gives true, and any
        // first index above 0 gives true.
        firstVisibleItemScrollOffset > minScrollOffset || firstVisibleItemIndex > 0
    }
}
