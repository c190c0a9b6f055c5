/*
 * Applies playback state changes to the player and the activity timer together, so video and timer
 * pause and resume in step.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState

internal class PlaybackStateCollector(
    private val controller: WorkoutPlayerController,
) : FlowCollector<PlaybackState> {
    override suspend fun emit(value: PlaybackState) = with(controller) {
        // Throws CancellationException if the collecting job was cancelled, before touching player
        // or timer.
        currentCoroutineContext().ensureActive()
        // Only PAUSE and RESUME act; every other state is ignored.
        when (value) {
            PlaybackState.PAUSE -> {
                exoPlayerState.pause()
                activityTimer.pause()
            }

            PlaybackState.RESUME -> {
                exoPlayerState.resume()
                activityTimer.resume()
            }

            else -> Unit
        }
    }
}
