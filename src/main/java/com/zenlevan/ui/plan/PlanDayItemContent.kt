/*
 * Renders the list item at the given index as a page sized to pageWidth and the parent's full
 * height. Day items get a day plan screen, which receives all the click callbacks and a visibility
 * flag derived from the list state, so the screen knows whether its page is currently laid out.
 */
package com.zenlevan.ui.plan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.zenlevan.components.utils.rememberImmutable
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import com.zenlevan.ui.plan.day_plan.DayPlanScreen
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCardNavigator

@Composable
internal fun LazyItemScope.PlanDayItemContent(
    items: List<PlanItem>,
    index: Int,
    pageWidth: Dp,
    onCustomizePlanClicked: () -> Unit,
    onFastingCardClicked: () -> Unit,
    onFastingCardStatusClicked: (BodyStatusTransferData) -> Unit,
    onSetWeightClicked: () -> Unit,
    onTargetWeightClicked: () -> Unit,
    workoutCardNavigator: WorkoutCardNavigator,
    daysListState: LazyListState,
) {
    // Indexing throws when index is outside items, so callers must pass a position within the
    // list.
    val item = items[index]

    val weekPageModifier =
        Modifier
            .width(pageWidth)
            .fillParentMaxHeight()

    Box(weekPageModifier) {
        // Only a flip of this boolean triggers recomposition, not every scroll frame; remember has
        // no keys, so the index and list state from first composition are kept.
        val isDayVisible by remember {
            derivedStateOf { daysListState.layoutInfo.visibleItemsInfo.any { it.index == index } }
        }

        // Items that are not PlanItem.Day leave the box empty.
        when (item) {
            is PlanItem.Day -> {
                DayPlanScreen(
                    date = rememberImmutable(item.date),
                    isVisibleItem = isDayVisible,
                    onCustomizePlanClicked = onCustomizePlanClicked,
                    onFastingCardClicked = onFastingCardClicked,
                    onFastingCardStatusClicked = onFastingCardStatusClicked,
                    onSetWeightClicked = onSetWeightClicked,
                    onTargetWeightClicked = onTargetWeightClicked,
                    workoutCardNavigator = workoutCardNavigator,
                )
            }
        }
    }
}
