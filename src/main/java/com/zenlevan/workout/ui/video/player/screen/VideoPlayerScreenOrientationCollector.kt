/*
 * Copies each orientation value from a flow into shared Compose state, where the completion
 * collector later reads it.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class VideoPlayerScreenOrientationCollector(
    private val orientation: MutableState<Int>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        orientation.value = value
    }
}
