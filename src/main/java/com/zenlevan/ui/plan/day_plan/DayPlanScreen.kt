package com.zenlevan.ui.plan.day_plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.fasting.ui.card.FastingCardPreview
import com.zenlevan.pedometer.ui.PedometerCardPreview
import com.zenlevan.ui.plan.day_plan.items.header.BaseHeaderPlanBlockPreview
import com.zenlevan.ui.plan.day_plan.items.header.HeaderPreview
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCardPreview
import com.zenlevan.weight_tracker.ui.card.WeightTrackerCardPreview

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Lambda rather than a function so it can be passed wherever composable content is expected; shows
 * the day plan cards stacked 8dp apart.
 */
val dayPlanPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundGray)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Call order is the top-to-bottom order on screen; WorkoutCardPreview appears twice.
        HeaderPreview()
        WorkoutCardPreview()
        WeightTrackerCardPreview()
        PedometerCardPreview()
        FastingCardPreview()
        BaseHeaderPlanBlockPreview()
        WorkoutCardPreview()
    }
}
