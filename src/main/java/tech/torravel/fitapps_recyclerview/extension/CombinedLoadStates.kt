/*
 * Reports a finished, empty paged list: source refresh idle, append at its end, and zero items.
 */
package tech.torravel.fitapps_recyclerview.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun CombinedLoadStates.isEmptyState(itemCount: Int): Boolean {
    return source.refresh is LoadState.NotLoading &&
            append.endOfPaginationReached &&
            itemCount == 0
}
