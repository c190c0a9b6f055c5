/*
 * Renders one row of the reorderable lazy list. It looks the item up by index, wraps it in a
 * ReorderableItem, and passes the drag flag on to ReorderableItemContent, which draws the cell.
 * The dragged item, the start index and the mutable list are shared state objects that are handed
 * through unchanged.
 */
package com.zenlevan.ui.plan.adjust

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.zenlevan.workout.domain.WorkoutSchedule

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

class ItemContentRenderer(
    private val items: List<PlanAdjustItem>,
    private val state: ReorderableLazyListState,
    private val draggedItem: MutableState<PlanAdjustItem.Schedule?>,
    private val mutableItems: SnapshotStateList<PlanAdjustItem>,
    private val onScheduleClick: (WorkoutSchedule) -> Unit,
    private val onItemReordered: (Int, Int) -> Unit,
    private val draggedFromIndex: MutableState<Int?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items; a shorter list throws here.
        val item = items[index]
        // Rows are keyed by item.id, so ids must be unique for the reorder state to track each row
        // across moves.
        scope.ReorderableItem(
            state = state,
            key = item.id,
            // Goal info is drawn beneath the other items
            modifier = Modifier.zIndex(if (item is PlanAdjustItem.GoalInfo) -1f else 0f)
        ) { isDragging ->
            ReorderableItemContent(
                item,
                draggedItem,
                index,
                mutableItems,
                onScheduleClick,
                onItemReordered,
                draggedFromIndex
            )(this, isDragging)
        }
    }
}
