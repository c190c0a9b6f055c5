package com.zenlevan.ui.video.player

import javax.inject.Inject
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController
import tech.torravel.exoplayer_compose.audio_focus_controller.DefaultAudioFocusController

/**
 * Audio focus controller that delegates playback and mute changes to DefaultAudioFocusController
 * and reports loss of audio focus through [onFocusLoss].
 */
class FitAudioFocusController @Inject constructor() : AudioFocusController {

    /**
     * Only playback and mute changes are forwarded to this delegate.
     */
    private val delegate = DefaultAudioFocusController()

    /** Called when audio focus is lost, permanently or transiently. */
    var onFocusLoss: (() -> Unit)? = null

    override fun onPlaybackChange(
        newPlaybackState: AudioFocusController.PlaybackState,
    ): AudioFocusController.AudioFocusAction {
        return delegate.onPlaybackChange(newPlaybackState)
    }

    /**
     * Always returns null and never consults the delegate. LOSS and LOSS_TRANSIENT are reported
     * only through onFocusLoss, and GAIN does nothing here.
     */
    override fun onFocusChange(
        newFocus: AudioFocusController.AudioFocus,
        currentPlayback: AudioFocusController.PlaybackState,
    ): AudioFocusController.PlaybackState? {
        when (newFocus) {
            AudioFocusController.AudioFocus.LOSS,
            AudioFocusController.AudioFocus.LOSS_TRANSIENT,
                -> onFocusLoss?.invoke()
            AudioFocusController.AudioFocus.GAIN -> {}
        }
        return null
    }

    override fun onMuteChange(isMuted: Boolean): AudioFocusController.AudioFocusAction {
        return delegate.onMuteChange(isMuted)
    }
}
