/*
 * Pushes each emitted route onto the end of the snapshot back stack, after checking that the
 * collecting coroutine is still active.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class PlanSetupBackStackCollector<T>(
    private val backStack: SnapshotStateList<PlanSetupRoutes>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        // Each value must be a PlanSetupRoutes; any other value throws ClassCastException.
        backStack.add(value as PlanSetupRoutes)
    }
}
