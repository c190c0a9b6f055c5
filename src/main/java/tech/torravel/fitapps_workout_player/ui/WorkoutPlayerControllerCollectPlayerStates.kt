/*
 * Pipes a player-state flow into a collector bound to one controller and playlist item, handling
 * every state or only the first.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal suspend inline fun collectPlayerStates(
    flow: Flow<ExoPlayerState.PlayerState>,
    onlyOnce: Boolean,
    controller: WorkoutPlayerController,
    item: PlaylistItem,
) {
    (if (onlyOnce) {
        // take(1) ends collection after the first state, so this call returns instead of
        // suspending for later emissions.
        flow.take(1)
    } else {
        flow
    }).collect(
        WorkoutPlayerControllerPlayInternalCollector(
            controller = controller,
            item = item
        )
    )
}
