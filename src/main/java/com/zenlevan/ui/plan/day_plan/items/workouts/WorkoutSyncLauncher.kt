/*
 * Collects a workout flow into WorkoutSyncCollector, so emitted workouts trigger workout syncs.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager
import com.zenlevan.workout.domain.BaseWorkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * With onlyOnce, take(1) limits this to one sync; otherwise each emission syncs until the flow
 * ends.
 */
internal suspend fun <T : BaseWorkout> Flow<T>.collectWorkoutSync(
    onlyOnce: Boolean,
    manager: ComposeInternalFlowManager
) {
    (if (onlyOnce) take(1) else this).collect(
        WorkoutSyncCollector(manager)
    )
}
