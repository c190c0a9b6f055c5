/*
 * Renders one cell of the lazy day strip from the item at the given index. A Today item becomes an
 * uppercase text cell, and a Day item becomes a date cell with its day of month and short weekday.
 * A cell is highlighted when its index equals the selected-day state. Click lambdas and the
 * start-padding modifier are remembered so recomposition reuses them.
 */
package com.zenlevan.ui.plan

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.core.extensions.getShortName

internal class DayItemContent(
    private val items: List<PlanItem>,
    private val onItemClick: (index: Int) -> Unit,
    private val selectedDayIndexState: State<Int>,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Reading the State's value here makes this cell recompose whenever the selected index
        // changes.
        val isSelected = selectedDayIndexState.value == index
        // The first item has no leading padding.
        val itemPaddingStart = remember(index == 0) {
            Modifier.padding(start = if (index == 0) 0.dp else DaysItemPadding)
        }
        when (item) {
            is PlanItem.Today -> PlanItemTextCell(
                stringResource(common.R.string.plan_today).uppercase(),
                isSelected,
                remember(onItemClick, index) { { onItemClick(index) } },
                itemPaddingStart
            )

            is PlanItem.Day -> PlanItemCell(
                item.date.dayOfMonth.toString(),
                isSelected,
                remember(onItemClick, index) { { onItemClick(index) } },
                itemPaddingStart.width(DaysItemSize),
                item.isEnable,
                true,
                item.date.dayOfWeek.getShortName()
            )
        }
    }
}
