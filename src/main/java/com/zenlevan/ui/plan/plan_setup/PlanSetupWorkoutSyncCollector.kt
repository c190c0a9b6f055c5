/*
 * Turns each emission into a workout sync on the view model. The emitted value itself is ignored.
 */
package com.zenlevan.ui.plan.plan_setup

import com.zenlevan.ui.main.WorkoutViewModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class PlanSetupWorkoutSyncCollector<T>(
    private val workoutViewModel: WorkoutViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws a cancellation exception before syncing if the collecting coroutine is no longer
        // active.
        currentCoroutineContext().ensureActive()
        workoutViewModel.syncWorkoutAfterPlanSetup()
    }
}
