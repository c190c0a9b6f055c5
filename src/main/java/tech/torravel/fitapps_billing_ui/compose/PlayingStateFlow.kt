/*
 * Wraps a player-state flow so each collector gets only STATE_READY states, by routing collection
 * through PlayingStateFilterCollector.
 */
package tech.torravel.fitapps_billing_ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState

class PlayingStateFlow(
    private val flow: Flow<ExoPlayerState.PlayerState>,
) : Flow<ExoPlayerState.PlayerState> {
    override suspend fun collect(collector: FlowCollector<ExoPlayerState.PlayerState>) {
        // Nothing is buffered here; ready states go out as the source emits them.
        flow.collect(PlayingStateFilterCollector(collector))
    }
}
