/*
 * Passes player states downstream only when playback is ready, and drops every other state.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.media3.common.Player
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState

class PlayingStateFilterCollector(
    private val collector: FlowCollector<ExoPlayerState.PlayerState>,
) : FlowCollector<ExoPlayerState.PlayerState> {
    override suspend fun emit(value: ExoPlayerState.PlayerState) {
        // Idle, buffering and ended states never reach the wrapped collector.
        if (value.playbackState == Player.STATE_READY) {
            collector.emit(value)
        }
    }
}
