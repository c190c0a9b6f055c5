/*
 * Waits for the first ready player state, then seeks to currentProgress and resumes, so the saved
 * position is applied only once the player reports ready.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.flow.first
import tech.torravel.exoplayer_compose.getPlayerStateFlow

private suspend fun WorkoutPlayerController.handleResumeAfterReload(currentProgress: Long) {
    OnlyPlayingStateFlow(
        this.exoPlayerState
            .getPlayerStateFlow()
    )
        .first()
    this.exoPlayerState.updatePosition(currentProgress)
    this.resume()
}
