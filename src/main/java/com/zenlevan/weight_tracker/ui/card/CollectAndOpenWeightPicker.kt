/*
 * Collects a Unit flow and calls the weight picker callback on every emission, or only on the
 * first when onlyOnce is true.
 */
package com.zenlevan.weight_tracker.ui.card

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun Flow<Unit>.collectAndOpenWeightPicker(
    onlyOnce: Boolean,
    openWeightPicker: () -> Unit,
) = (if (onlyOnce) this.take(1) else this)
    .collect {
        // Throws CancellationException instead of opening the picker once the coroutine is
        // cancelled.
        currentCoroutineContext().ensureActive()
        openWeightPicker()
    }
