package com.zenlevan.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Collects [flow] with [LogoutCollector], taking only the first value when [onlyOnce] is set.
 */
suspend fun collectLogout(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    activity: MainActivity
) {
    // With onlyOnce, repeated emissions cannot trigger a second restart.
    val flowToCollect = if (onlyOnce) flow.take(1) else flow
    flowToCollect.collect(LogoutCollector<Unit>(activity))
}
