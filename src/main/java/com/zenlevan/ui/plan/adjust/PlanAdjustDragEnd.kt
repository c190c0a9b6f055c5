/*
 * Ends a drag at this item's index by clearing the dragged item and the start index, then
 * reporting the move from start to index.
 */
package com.zenlevan.ui.plan.adjust

import androidx.compose.runtime.MutableState

internal class PlanAdjustDragEnd(
    private val draggedItem: MutableState<PlanAdjustItem.Schedule?>,
    private val draggedFromIndex: MutableState<Int?>,
    private val onItemReordered: (Int, Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        draggedItem.value = null
        val from = draggedFromIndex.value
        draggedFromIndex.value = null
        // No reorder is reported when no drag start was recorded.
        if (from != null) onItemReordered(from, index)
    }
}
