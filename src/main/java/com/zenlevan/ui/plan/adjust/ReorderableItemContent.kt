/*
 * Draws one plan-adjust row according to the item's kind, and only schedule rows get a drag
 * handle. A schedule row animates its shadow while it is dragged and records itself in
 * draggedItem. It also attaches a long-press handle. The start callback is built from
 * draggedFromIndex and the row's index. The stop callback gets draggedItem, draggedFromIndex,
 * onItemReordered and that index.
 */
package com.zenlevan.ui.plan.adjust

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.zenlevan.workout.domain.WorkoutSchedule

import sh.calvin.reorderable.ReorderableCollectionItemScope

internal class ReorderableItemContent(
    private val item: PlanAdjustItem,
    private val draggedItem: MutableState<PlanAdjustItem.Schedule?>,
    private val index: Int,
    private val mutableItems: SnapshotStateList<PlanAdjustItem>,
    private val onScheduleClick: (WorkoutSchedule) -> Unit,
    private val onItemReordered: (Int, Int) -> Unit,
    private val draggedFromIndex: MutableState<Int?>
) {
    @Composable
    operator fun invoke(scope: ReorderableCollectionItemScope, isDragging: Boolean) {
        when (item) {
            is PlanAdjustItem.Header -> HeaderCell(item)
            is PlanAdjustItem.Empty -> EmptyCell(item)
            is PlanAdjustItem.Message -> MessageCell(item)
            // GoalInfo is matched by value, not by type, so it is a single object.
            PlanAdjustItem.GoalInfo -> GoalInfoCell()
            is PlanAdjustItem.Schedule -> {
                // The elevation eases between 0 and 16 dp, so a lifted row gains its shadow
                // gradually.
                val elevation by animateDpAsState(if (isDragging) 16.dp else 0.dp)
                // This is set on every recomposition while the row is dragged, and this code never
                // resets it to null.
                if (isDragging) draggedItem.value = item
                // Rounding reads positions from mutableItems, not items, so it follows moves made
                // during a drag.
                ScheduleColumn(
                    item = item,
                    rounded = getRounded(index, mutableItems),
                    onItemClick = remember(onScheduleClick, item) {
                        // The click action is rebuilt only when the callback or the item changes.
                        PlanAdjustScheduleClickAction(onScheduleClick, item)
                    },
                    modifier = with(scope) {
                        Modifier.longPressDraggableHandle(
                            onDragStarted = remember(index) { PlanAdjustDragStart(draggedFromIndex, index) },
                            onDragStopped = remember(onItemReordered, index) {
                                PlanAdjustDragEnd(draggedItem, draggedFromIndex, onItemReordered, index)
                            }
                        ).shadow(elevation)
                    }
                )
            }
        }
    }
}
