/*
 * Feeds the flow's values into a collector that syncs the workout each time; with onlyOnce, only
 * the first value triggers it.
 */
package com.zenlevan.ui.plan.plan_setup

import com.zenlevan.ui.main.WorkoutViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend fun <T> Flow<T>.collectWorkoutSyncOnce(
    onlyOnce: Boolean,
    workoutViewModel: WorkoutViewModel,
) {
    val source = if (onlyOnce) take(1) else this
    source.collect(PlanSetupWorkoutSyncCollector<T>(workoutViewModel))
}
