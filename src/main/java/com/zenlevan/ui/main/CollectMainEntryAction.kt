package com.zenlevan.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Collects [flow] with [MainEntryActionCollector], taking only the first value when [onlyOnce] is set.
 */
suspend fun collectMainEntryAction(
    flow: Flow<PointActions>,
    onlyOnce: Boolean,
    activity: MainActivity
) {
    // With onlyOnce, only the first PointActions is handled; take(1) then stops collection.
    val flowToCollect = if (onlyOnce) flow.take(1) else flow
    flowToCollect.collect(MainEntryActionCollector<PointActions>(activity))
}
