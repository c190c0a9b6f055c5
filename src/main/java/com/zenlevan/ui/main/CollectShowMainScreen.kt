package com.zenlevan.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Collects [flow] with [ShowMainScreenCollector], taking only the first value when [onlyOnce] is set.
 */
suspend fun collectShowMainScreen(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    activity: MainActivity
) {
    // take(1) cancels the upstream after its first value; later emissions go unhandled.
    val flowToCollect = if (onlyOnce) flow.take(1) else flow
    flowToCollect.collect(ShowMainScreenCollector<Unit>(activity))
}
