/*
 * Wraps a flow of playback info so that collectors receive the Long values produced by a
 * PlaybackDurationCollector. Each collect call starts a new collection of the upstream.
 */
package com.zenlevan.workout.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState

class PlaybackDurationFlow(
    private val upstream: Flow<ExoPlayerState.PlaybackInfo?>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(
            PlaybackDurationCollector(
                downstream = collector,
            )
        )
    }
}
