/*
 * Decides when to request or abandon audio focus, and whether focus events should pause or resume
 * playback. onFocusChange reads and writes only resumeOnFocusGain. onPlaybackChange and
 * onMuteChange share currentPlayback, isMuted and focusCaptured, so each reacts to the other's
 * last input.
 */
package tech.torravel.exoplayer_compose.audio_focus_controller

import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController.PlaybackState

public class DefaultAudioFocusController : AudioFocusController {

    /**
     * Null until the first loss of focus; GAIN resumes only when this is true.
     */
    private var resumeOnFocusGain: Boolean? = null
    /**
     * Null until onPlaybackChange is first called, so onMuteChange returns null before that.
     */
    private var currentPlayback: PlaybackState? = null
    private var isMuted = false
    /**
     * Set on each REQUEST and cleared on each ABANDON, so the same action is never returned twice
     * in a row.
     */
    private var focusCaptured = false

    override fun onFocusChange(
        newFocus: AudioFocusController.AudioFocus,
        currentPlayback: AudioFocusController.PlaybackState,
    ): AudioFocusController.PlaybackState? = when (newFocus) {
        AudioFocusController.AudioFocus.LOSS_TRANSIENT -> {
            // Example: a transient loss while playing sets this to true, so the next GAIN returns
            // RESUME; a transient loss while paused makes GAIN return null.
            resumeOnFocusGain = currentPlayback == AudioFocusController.PlaybackState.RESUME
            AudioFocusController.PlaybackState.PAUSE
        }

        AudioFocusController.AudioFocus.LOSS -> {
            resumeOnFocusGain = false
            AudioFocusController.PlaybackState.PAUSE
        }

        AudioFocusController.AudioFocus.GAIN -> {
            if (resumeOnFocusGain == true) {
                AudioFocusController.PlaybackState.RESUME
            } else {
                null
            }
        }
    }

    override fun onPlaybackChange(newPlaybackState: AudioFocusController.PlaybackState): AudioFocusController.AudioFocusAction? {
        currentPlayback = newPlaybackState
        when (newPlaybackState) {
            AudioFocusController.PlaybackState.PAUSE -> {
                // While muted, playback changes return no focus action; onMuteChange handles focus
                // when the mute state changes during playback.
                if (focusCaptured && !isMuted) {
                    focusCaptured = false
                    return AudioFocusController.AudioFocusAction.ABANDON
                }
            }

            AudioFocusController.PlaybackState.RESUME -> {
                if (!focusCaptured && !isMuted) {
                    focusCaptured = true
                    return AudioFocusController.AudioFocusAction.REQUEST
                }
            }
        }
        return null
    }

    override fun onMuteChange(isMuted: Boolean): AudioFocusController.AudioFocusAction? {
        this.isMuted = isMuted
        // Example: while playing with focus, muting returns ABANDON and unmuting then returns
        // REQUEST.
        if (isMuted && focusCaptured && currentPlayback == AudioFocusController.PlaybackState.RESUME) {
            focusCaptured = false
            return AudioFocusController.AudioFocusAction.ABANDON
        }
        if (!isMuted && !focusCaptured && currentPlayback == AudioFocusController.PlaybackState.RESUME) {
            focusCaptured = true
            return AudioFocusController.AudioFocusAction.REQUEST
        }
        return null
    }
}
