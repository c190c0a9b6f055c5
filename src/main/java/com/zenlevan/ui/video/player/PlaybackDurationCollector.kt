/*
 * Turns playback info into a seconds count: the position is divided by 1000 with truncation, so
 * 2500 becomes 2, and null info gives 0.
 */
package com.zenlevan.ui.video.player

import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState

class PlaybackDurationCollector(
    private val collector: FlowCollector<Long>,
) : FlowCollector<ExoPlayerState.PlaybackInfo?> {
    // Emits the current playback position in whole seconds.
    override suspend fun emit(
        value: ExoPlayerState.PlaybackInfo?
    ) = collector.emit(value?.let { it.currentDuration / 1000 } ?: 0L)
}
