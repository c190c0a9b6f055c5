/*
 * Copies each Boolean from the source into progressState, so Compose readers of that state see the
 * latest value.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun collectProgress(
    source: Flow<Boolean>,
    onlyOnce: Boolean,
    progressState: MutableState<Boolean>
) {
    (if (onlyOnce) source.take(1) else source)
        .collect(ProgressCollector(progressState = progressState))
}
