/*
 * On each Unit emission, asks the workout view model to sync its schedule, and tags the request as
 * coming from quick adjust.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.plan.plan_setup.PlanSetupSource

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class QuickAdjustSyncCollector(
    private val workoutViewModel: WorkoutViewModel
) : FlowCollector<Unit> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override suspend fun emit(value: Unit) {
        // Throws if the collecting coroutine was cancelled, so no sync starts after that.
        currentCoroutineContext().ensureActive()

        workoutViewModel.syncWorkoutSchedule(
            PlanSetupSource.QUICK_ADJUST_SOURCE
        )
    }
}
