/*
 * Feeds the flow's values into a collector that opens the plan screen each time; with onlyOnce,
 * only the first value triggers it.
 */
package com.zenlevan.ui.plan.plan_setup

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend fun <T> Flow<T>.collectOpenPlanOnce(
    onlyOnce: Boolean,
    openPlanScreen: () -> Unit,
    context: Context,
) {
    val source = if (onlyOnce) take(1) else this
    source.collect(PlanSetupOpenPlanCollector<T>(openPlanScreen, context))
}
