package com.zenlevan.ui.plan

import kotlinx.coroutines.flow.FlowCollector

// Emits the page index only while the offset is zero.
private suspend fun FlowCollector<Int>.fullVisiblePageIndex(page: Int, offset: Int) {
    // Pages mid-swipe are dropped, so collectors see only settled pages.
    if (offset == 0) {
        emit(page)
    }
}
