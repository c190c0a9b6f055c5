package com.zenlevan.fasting.ui.plans

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

/**
 * Collects [flow] with a [FastingPlanCollector], taking only the first plan when [onlyOnce] is set.
 */
internal suspend fun launchAndCollectPlans(
    flow: Flow<FastingPlan>,
    onlyOnce: Boolean,
    viewModel: FitFastingPlansViewModel,
) {
    // With take(1), collection stops after the first plan. An empty flow schedules nothing.
    flow
        .run { if (onlyOnce) take(1) else this }
        .collect(FastingPlanCollector(viewModel))
}
