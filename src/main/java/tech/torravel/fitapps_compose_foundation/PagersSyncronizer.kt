/*
 * Keeps several pagers in step: whichever pager is scrolling leads, and its current page and
 * offset fraction are copied to all the others. Changing resetKey scrolls every pager back to page
 * 0.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun PagersSyncronizer(
    resetKey: Any?,
    vararg pagerStates: PagerState,
) {
    LaunchedEffect(key1 = resetKey) {
        for (pagerState in pagerStates) {
            pagerState.scrollToPage(0)
        }
    }

    val currentScrollingPagerIndex by remember {
        derivedStateOf {
            // Gives the lowest-indexed scrolling pager, or -1 when none scroll; the derived state
            // recomposes only when this index changes.
            pagerStates.indexOfFirst { state -> state.isScrollInProgress }
        }
    }

    val scrollingPagesPair = remember(currentScrollingPagerIndex) {
        if (currentScrollingPagerIndex != -1) {
            pagerStates[currentScrollingPagerIndex] to pagerStates
                .filterIndexed { index, _ -> index != currentScrollingPagerIndex }
        } else null
    }

    // Restarts whenever the leader changes, which cancels the previous collection; null means
    // nothing is scrolling.
    LaunchedEffect(scrollingPagesPair) {
        if (scrollingPagesPair == null) {
            return@LaunchedEffect
        }
        val (scrollingPagerState, states) = scrollingPagesPair

        // For example, a leader at page 2 with offset 0.3 moves each follower to page 2, offset
        // 0.3.
        snapshotFlow { scrollingPagerState.currentPage to scrollingPagerState.currentPageOffsetFraction }
            .collect { (currentPage, currentPageOffset) ->
                states.forEach { state ->
                    launch {
                        state.scrollToPage(currentPage, currentPageOffset)
                    }
                }
            }
    }
}
