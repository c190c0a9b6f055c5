/*
 * Collects a flow of activity results with ShareResultCollector, passing along the view model and
 * the return callback; with onlyOnce set, take(1) ends collection after the first result,
 * otherwise run suspends until the flow completes or is cancelled.
 */
package com.zenlevan.workout.ui.share

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal class ShareResultsCollectRoutine<T>(
    private val flow: Flow<T>,
    private val onlyOnce: Boolean,
    private val viewModel: ShareWorkoutViewModel,
    private val returnToMainScreen: () -> Unit,
) {
    suspend fun run() {
        val selectedFlow = if (onlyOnce) flow.take(1) else flow
        selectedFlow.collect(
            ShareResultCollector<T>(
                viewModel = viewModel,
                returnToMainScreen = returnToMainScreen,
            ))
    }
}
