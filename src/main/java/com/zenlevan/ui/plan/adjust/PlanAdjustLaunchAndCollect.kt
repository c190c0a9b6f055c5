package com.zenlevan.ui.plan.adjust

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * Collects [events] (only the first one when [emitOnlyOne] is set) and navigates back on each.
 */
internal suspend fun planAdjustLaunchAndCollect(
    events: Flow<Unit>,
    emitOnlyOne: Boolean,
    navigateBack: () -> Unit
) {
    // With emitOnlyOne, collection stops after the first event, so navigateBack runs at most once.
    if (emitOnlyOne) {
        events.take(1).collect(PlanAdjustNavigateBackCollector(navigateBack))
    } else {
        events.collect(PlanAdjustNavigateBackCollector(navigateBack))
    }
}
