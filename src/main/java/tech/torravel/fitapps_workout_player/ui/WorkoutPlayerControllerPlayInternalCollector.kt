/*
 * Handles player states for one playlist item and ignores every state but ended. At the end it
 * advances to the next item, or for an item the controller reports as endless it mutes it and
 * seeks back to loop.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class WorkoutPlayerControllerPlayInternalCollector(
    private val controller: WorkoutPlayerController,
    private val item: PlaylistItem,
) : FlowCollector<ExoPlayerState.PlayerState> {
    override suspend fun emit(value: ExoPlayerState.PlayerState) {
        // Stops here if the collecting coroutine was cancelled, so a stale collector cannot
        // advance or seek.
        currentCoroutineContext().ensureActive()
        when (value.playbackState) {
            // Playback has ended
            4 -> {
                if (!controller.isPlayEndless(item = item)) {
                    controller.playNext(isUserAction = false)
                } else {
                    controller.updatePlaylistItem(
                        position = item.position,
                        transform = WorkoutPlayerControllerMute
                    )

                    controller.exoPlayerState.setVolume(0f)

                    val introDuration = item.exercise.introDuration.toMillis()
                    // Seeking to the intro length replays only the part after the intro; a zero
                    // intro restarts from the start.
                    controller.exoPlayerState.updatePosition(introDuration)
                }
            }
        }
    }
}
