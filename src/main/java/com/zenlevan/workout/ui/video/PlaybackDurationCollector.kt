/*
 * Emits the playback info's currentDuration divided by 1000 with integer division, so 2500 becomes
 * 2. Null info emits 0.
 */
package com.zenlevan.workout.ui.video

import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState

class PlaybackDurationCollector(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<ExoPlayerState.PlaybackInfo?> {
    override suspend fun emit(value: ExoPlayerState.PlaybackInfo?) {
        downstream.emit(
            value?.let { it.currentDuration / 1000L } ?: 0L
        )
    }
}
