/*
 * Collects streak summary effects and passes each one through StreakSummaryEffectCollector to the
 * close or info callback. It suspends until the flow completes or the coroutine is cancelled.
 */
package com.zenlevan.ui.workout.streaks.summary

import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEffect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<StreakSummaryEffect>.launchAndCollectEffects(
    onlyOnce: Boolean = false,
    onClose: () -> Unit,
    navigateToInfo: (String) -> Unit,
) {
    // With onlyOnce, collection stops after the first effect, so later effects are never handled.
    val effects = when {
        onlyOnce -> take(count = 1)
        else -> this
    }

    effects.collect(
        collector = StreakSummaryEffectCollector(
            onClose = onClose,
            navigateToInfo = navigateToInfo,
        )
    )
}
