package com.zenlevan.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Collects [flow] with [SyncUserCollector], taking only the first value when [onlyOnce] is set.
 */
suspend fun collectSyncUser(
    flow: Flow<Boolean>,
    onlyOnce: Boolean,
    activity: MainActivity
) {
    // take(1) ends collection after the first Boolean, whether it is true or false.
    val flowToCollect = if (onlyOnce) flow.take(1) else flow
    flowToCollect.collect(SyncUserCollector<Boolean>(activity))
}
