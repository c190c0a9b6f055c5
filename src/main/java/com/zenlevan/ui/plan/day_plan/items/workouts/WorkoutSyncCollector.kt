/*
 * Starts a sync of the workout internal flow through the manager each time a workout is emitted;
 * the workout value itself is not read.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager
import com.zenlevan.workout.domain.BaseWorkout
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutSyncCollector<T: BaseWorkout>(
    private val manager: ComposeInternalFlowManager
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A cancelled collector throws here instead of starting another sync.
        currentCoroutineContext().ensureActive()
        manager.launchFlowSync(
            InternalFlowId.WORKOUT.key
        )
    }
}
