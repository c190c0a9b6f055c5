/*
 * planAdjustSyncAndCollect uses this collector, so every event it gets triggers a schedule sync
 * tagged with the plan adjust source; the event value is ignored.
 */
package com.zenlevan.ui.plan.adjust

import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.plan.plan_setup.PlanSetupSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Syncs the workout schedule on every collected event, after checking for cancellation.
 */
internal class PlanAdjustSyncCollector<T>(
    private val workoutViewModel: WorkoutViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws CancellationException once the collecting coroutine is cancelled, so no sync
        // starts afterwards.
        currentCoroutineContext().ensureActive()
        workoutViewModel.syncWorkoutSchedule(PlanSetupSource.PLAN_ADJUST_SOURCE)
    }
}
