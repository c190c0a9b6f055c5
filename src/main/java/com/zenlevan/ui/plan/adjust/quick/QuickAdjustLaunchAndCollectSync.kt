/*
 * Syncs the workout schedule once for each emission of a Unit flow through
 * QuickAdjustSyncCollector. With onlyOnce, take(1) stops collection after the first sync.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.ui.main.WorkoutViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

@Suppress("EXPERIMENTAL_API_USAGE")
internal suspend fun quickAdjustLaunchAndCollectSync(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    workoutViewModel: WorkoutViewModel
) {
    return if (onlyOnce) {
        flow.take(1)
    } else {
        flow
    }.collect(QuickAdjustSyncCollector(workoutViewModel))
}
