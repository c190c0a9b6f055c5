package com.zenlevan.workout.ui.video

import javax.inject.Inject
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController
import tech.torravel.exoplayer_compose.audio_focus_controller.DefaultAudioFocusController

/**
 * [AudioFocusController] that reports focus loss through [onFocusLoss] instead of changing the
 * playback state itself. Mute and playback changes are delegated to [DefaultAudioFocusController].
 */
class FitAudioFocusController @Inject constructor() :
    AudioFocusController by DefaultAudioFocusController() {

    /**
     * When null, focus loss is ignored.
     */
    var onFocusLoss: (() -> Unit)? = null

    override fun onFocusChange(
        newFocus: AudioFocusController.AudioFocus,
        currentPlayback: AudioFocusController.PlaybackState,
    ): AudioFocusController.PlaybackState? {
        when (newFocus) {
            // Transient and permanent loss trigger the same callback; regaining focus triggers
            // nothing.
            AudioFocusController.AudioFocus.LOSS,
            AudioFocusController.AudioFocus.LOSS_TRANSIENT -> onFocusLoss?.invoke()
            AudioFocusController.AudioFocus.GAIN -> Unit
        }
        // Null requests no playback change, leaving the reaction to onFocusLoss.
        return null
    }
}
