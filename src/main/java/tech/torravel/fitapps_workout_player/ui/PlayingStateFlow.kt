/*
 * Cold flow that re-emits the wrapped player-state flow, keeping only states whose playbackState
 * is STATE_READY.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState

internal class OnlyPlayingStateFlow(
    private val playerState: Flow<ExoPlayerState.PlayerState>,
) : Flow<ExoPlayerState.PlayerState> {
    override suspend fun collect(collector: FlowCollector<ExoPlayerState.PlayerState>) {
        // Each collect wraps the caller's collector in a new StateFlowCollector.
        playerState.collect(StateFlowCollector(collector))
    }
}
