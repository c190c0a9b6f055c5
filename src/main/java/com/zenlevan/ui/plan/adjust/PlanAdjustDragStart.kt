/*
 * When a drag begins, stores this item's index as the drag start index; the touch offset is
 * ignored.
 */
package com.zenlevan.ui.plan.adjust

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class PlanAdjustDragStart(
    private val draggedFromIndex: MutableState<Int?>,
    private val index: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        draggedFromIndex.value = index
    }
}
