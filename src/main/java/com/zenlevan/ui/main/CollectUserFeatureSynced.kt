package com.zenlevan.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Collects [flow] with [UserFeatureSyncedCollector], taking only the first value when [onlyOnce] is set.
 */
suspend fun collectUserFeatureSynced(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    activity: MainActivity
) {
    // Without onlyOnce, every emission rechecks the entry point until collection is cancelled.
    val flowToCollect = if (onlyOnce) flow.take(1) else flow
    flowToCollect.collect(UserFeatureSyncedCollector<Unit>(activity))
}
