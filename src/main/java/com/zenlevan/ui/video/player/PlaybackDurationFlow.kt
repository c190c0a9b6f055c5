/*
 * Derives a flow of whole-second positions from playback info, collecting the upstream flow
 * through a new PlaybackDurationCollector on each collect call.
 */
package com.zenlevan.ui.video.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState

class PlaybackDurationFlow(
    private val flow: Flow<ExoPlayerState.PlaybackInfo?>
): Flow<Long> {

    override suspend fun collect(
        collector: FlowCollector<Long>
    ) = flow.collect(
        PlaybackDurationCollector(collector)
    )
}
