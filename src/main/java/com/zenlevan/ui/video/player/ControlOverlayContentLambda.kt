/*
 * Packages the landscape control overlay as a function object that is called with an
 * AnimatedVisibilityScope. Each call reads the play state from the player and the load and
 * completion state from the current playlist item. It wraps the pause, resume, cast-click and
 * overlay-toggle behaviour in remembered action objects. These go to LandscapeControlOverlay
 * together with the captured callbacks and values. The MutableState fields are shared with the
 * caller, so the actions built from them can change visibility that the caller also reads.
 */
package com.zenlevan.ui.video.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class ControlOverlayContentLambda(
    private val exoPlayerState: ExoPlayerState,
    private val currentMedia: PlaylistItem?,
    private val stopWatchText: String,
    private val quit: () -> Unit,
    private val playNext: () -> Unit,
    private val playPrev: () -> Unit,
    private val doPause: (Boolean) -> Unit,
    private val doResume: (Boolean) -> Unit,
    private val exercise: ExercisePlayer,
    private val screenCastWasClicked: MutableState<Boolean>,
    private val screenCastInstructionIsVisible: MutableState<Boolean>,
    private val volumeValue: Float,
    private val previousButtonEnabled: Boolean,
    private val fullScreenClick: () -> Unit,
    private val onMuteChanged: (Float) -> Unit,
    private val blockExerciseType: BlockExercisePlayer.Type?,
    private val skipBlock: () -> Unit,
    private val controlOverlayIsVisible: MutableState<Boolean>
) {
    // Content of the animated control overlay in landscape playback.
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val playWhenReady = exoPlayerState.playerState.playWhenReady
        // A null item counts as not loaded, and only LoadingState.Success counts as loaded.
        val isLoaded = currentMedia?.loadingState == LoadingState.Success
        // A null item is treated as not completed.
        val isCompleted = currentMedia?.isCompleted ?: false
        // Keyed on the callback, so the same action instance is kept while the callback is
        // unchanged and LandscapeControlOverlay does not get a new object on each recomposition.
        val pauseAction = remember(doPause) { PauseAction(doPause) }
        val resumeAction = remember(doResume) { ResumeAction(doResume) }
        // Rebuilt when any of its three inputs changes, so it never keeps an old state or pause
        // callback.
        val screenCastClickAction = remember(screenCastWasClicked, doPause, screenCastInstructionIsVisible) {
            ScreenCastClickAction(doPause, screenCastWasClicked, screenCastInstructionIsVisible)
        }
        val controlOverlayToggleAction = remember(controlOverlayIsVisible) {
            ControlOverlayToggleAction(controlOverlayIsVisible)
        }
        LandscapeControlOverlay(stopWatchText, quit, playNext, playPrev, pauseAction, resumeAction, playWhenReady, isCompleted, exercise, isLoaded, screenCastClickAction, volumeValue, previousButtonEnabled, fullScreenClick, onMuteChanged, blockExerciseType, skipBlock, controlOverlayToggleAction)
    }
}
