/*
 * Collects a Unit flow and calls navigateBack for each emission through
 * QuickAdjustNavigateCollector. With onlyOnce, take(1) stops collection after the first emission,
 * so navigation happens at most once.
 */
package com.zenlevan.ui.plan.adjust.quick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

@Suppress("EXPERIMENTAL_API_USAGE")
internal suspend fun quickAdjustLaunchAndCollectNavigate(
    flow: Flow<Unit>,
    onlyOnce: Boolean,
    navigateBack: () -> Unit
) {
    return if (onlyOnce) {
        flow.take(1)
    } else {
        flow
    }.collect(QuickAdjustNavigateCollector(navigateBack))
}
