package tech.torravel.fitapps_workout_player.ui

import androidx.media3.common.Player
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState

// Passes on only the states in which the player is ready.
internal class StateFlowCollector(
    private val collector: FlowCollector<ExoPlayerState.PlayerState>,
) : FlowCollector<ExoPlayerState.PlayerState> {
    override suspend fun emit(value: ExoPlayerState.PlayerState) {
        // All other playback states are dropped, so downstream collectors only ever see ready
        // states.
        if (value.playbackState == Player.STATE_READY) {
            collector.emit(value)
        }
    }
}
