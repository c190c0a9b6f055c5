/*
 * Keeps the landscape control overlay in step with playback: during playback a visible overlay
 * hides after five seconds, and during a pause it is shown again.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState

private class LandscapeControlsAutoHide(
    private val playbackState: PlaybackState,
    private val controlOverlayIsVisibleState: MutableState<Boolean>
) {
    suspend fun invoke() {
        // Any PlaybackState other than RESUME or PAUSE leaves the overlay as it is.
        if (controlOverlayIsVisibleState.value && playbackState == PlaybackState.RESUME) {
            // Hide the control overlay after five seconds of playback
            delay(5000L)
            // This is skipped if the coroutine is cancelled during the delay, because delay throws
            // on cancellation.
            controlOverlayIsVisibleState.value = false
        } else if (playbackState == PlaybackState.PAUSE) {
            if (!controlOverlayIsVisibleState.value) {
                controlOverlayIsVisibleState.value = true
            }
        }
    }
}
