/*
 * Collects a flow of screen effects, routing each one to the close or info-navigation callback
 * through LaunchAndCollectCollector.
 */
package com.zenlevan.ui.workout.streaks.progress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * With onlyOnce true, only the first emission is handled and collection ends; otherwise it
 * suspends until the flow completes or is cancelled.
 */
suspend fun <T> launchAndCollect(
    flow: Flow<T>,
    onlyOnce: Boolean,
    onClose: () -> Unit,
    navigateToInfo: (String) -> Unit,
) {
    (if (onlyOnce) flow.take(1) else flow)
        .collect(
            LaunchAndCollectCollector(
                onClose,
                navigateToInfo
            )
        )
}
