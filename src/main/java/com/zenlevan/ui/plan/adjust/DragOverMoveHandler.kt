/*
 * Reorders the shared item list while a row is dragged over another, moving it only when
 * canDragOver accepts the target and the current draggedItem.
 */
package com.zenlevan.ui.plan.adjust

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.zenlevan.core.extensions.move

import kotlinx.coroutines.CoroutineScope

internal class DragOverMoveHandler(
    private val mutableItems: SnapshotStateList<PlanAdjustItem>,
    private val draggedItem: MutableState<PlanAdjustItem.Schedule?>
) {
    suspend operator fun invoke(scope: CoroutineScope, initialItem: LazyListItemInfo, targetItem: LazyListItemInfo) {
        // A target index past the end of mutableItems ends the call with no move.
        val target = mutableItems.getOrNull(targetItem.index) ?: return
        if (canDragOver(target, draggedItem.value)) {
            mutableItems.move(initialItem.index, targetItem.index)
        }
    }
}
