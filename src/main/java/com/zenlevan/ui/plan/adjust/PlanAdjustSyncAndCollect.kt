package com.zenlevan.ui.plan.adjust

import com.zenlevan.ui.main.WorkoutViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Collects [events] (only the first one when [emitOnlyOne] is set) and syncs the
 * workout schedule on each.
 */
internal suspend fun planAdjustSyncAndCollect(
    events: Flow<Unit>,
    emitOnlyOne: Boolean,
    workoutViewModel: WorkoutViewModel
) {
    // take(1) ends collection after one event, so the sync runs at most once; otherwise once per
    // event.
    if (emitOnlyOne) {
        events.take(1).collect(PlanAdjustSyncCollector(workoutViewModel))
    } else {
        events.collect(PlanAdjustSyncCollector(workoutViewModel))
    }
}
