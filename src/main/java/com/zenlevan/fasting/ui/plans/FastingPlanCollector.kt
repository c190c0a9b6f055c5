/*
 * Turns each plan emitted by a flow into a call that reschedules the view model's start-fasting
 * notification; the plan's own value is not read.
 */
package com.zenlevan.fasting.ui.plans

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

/**
 * Reschedules the start-fasting notification for every emitted plan.
 */
internal class FastingPlanCollector(
    private val viewModel: FitFastingPlansViewModel,
) : FlowCollector<FastingPlan> {
    override suspend fun emit(value: FastingPlan) {
        // If the collecting coroutine has been cancelled, this throws a cancellation exception so
        // that nothing is scheduled.
        currentCoroutineContext().ensureActive()
        viewModel.scheduleStartFastingNotification()
    }
}
