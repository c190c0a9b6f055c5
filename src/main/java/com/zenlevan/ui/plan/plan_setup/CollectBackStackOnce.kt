/*
 * Feeds the flow's values into a collector that pushes each one onto the back stack; with
 * onlyOnce, only the first value is used.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend fun <T> Flow<T>.collectBackStackOnce(
    onlyOnce: Boolean,
    backStack: SnapshotStateList<PlanSetupRoutes>,
) {
    val source = if (onlyOnce) take(1) else this
    source.collect(PlanSetupBackStackCollector<T>(backStack))
}
