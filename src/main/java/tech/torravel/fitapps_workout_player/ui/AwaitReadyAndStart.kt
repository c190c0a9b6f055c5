/*
 * Suspends until the playlist's first item has loaded and playback is in the RESUME state, then
 * starts the stopwatch and the activity timer.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState

private suspend fun WorkoutPlayerController.awaitReadyAndStart() {
    this._playList
        .first { it.first().loadingState == LoadingState.Success }
    this._playbackState.first { it == PlaybackState.RESUME }
    this.stopwatchHelper.start()
    this.activityTimer.start()
}
