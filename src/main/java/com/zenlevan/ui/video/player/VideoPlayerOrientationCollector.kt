/*
 * Copies each orientation emitted by a flow into shared Compose state, so readers always see the
 * latest value.
 */
package com.zenlevan.ui.video.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class VideoPlayerOrientationCollector(
    private val orientationDelegate: MutableState<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        orientationDelegate.value = value
    }
}
