/*
 * Builds the card for one lazy grid cell. The item at the index is cast to a FastingPlan, and its
 * windows and eating times become display strings. Clicks on the card and on the edit icon pass
 * the plan back through the two callbacks.
 */
package com.zenlevan.fasting.ui.plans

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlevan.core.extensions.formatByTimeType
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

/**
 * Renders the [FastingPlan] at a grid index as a [FastingPlanCard].
 */
class PlanGridItemContent(
    private val items: List<Any?>,
    private val selectedPlan: FastingPlan?,
    private val is24hoursFormat: Boolean,
    private val onItemSelect: (FastingPlan) -> Unit,
    private val onIconClick: (FastingPlan) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, i: Int) {
        // The list holds untyped items, so an entry at this index that is not a FastingPlan throws
        // a ClassCastException here.
        val fastingItem = items[i] as FastingPlan
        val id = fastingItem.id
        // The card is marked when the plan equals selectedPlan, so a null selectedPlan marks no
        // card.
        val isSelected = fastingItem == selectedPlan
        // A 16-hour fasting window and an 8-hour eating window give "16:8".
        val fastEatRatio = fastingItem.run { "$fastingWindow:$eatingWindow" }
        val fastingHours = stringResource(
            common.R.string.fasting_hours,
            fastingItem.fastingWindow,
        )
        // The start and end times use the same clock style, chosen by is24hoursFormat.
        val eatFromTo = stringResource(
            common.R.string.eat_from_to,
            fastingItem.eatingStartTime.formatByTimeType(is24hoursFormat),
            fastingItem.eatingEndTime.formatByTimeType(is24hoursFormat),
        )
        val icon = painterResource(common.R.drawable.ic_edit)

        FastingPlanCard(
            itemId = id,
            selected = isSelected,
            planFastPlan = fastEatRatio,
            planFastDurationString = fastingHours,
            planEatPeriod = eatFromTo,
            planEditIconPainter = icon,
            onCardClick = { onItemSelect(fastingItem) },
            onIconClick = { onIconClick(fastingItem) },
        )
    }
}
