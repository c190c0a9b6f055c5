/*
 * Declares the contract between a player and an audio focus policy: focus events map to playback
 * commands, and playback or mute changes map to focus requests or releases.
 */
package tech.torravel.exoplayer_compose.audio_focus_controller

/**
 * Define when needs to ask audio focus or abandon it.
 */
public interface AudioFocusController {

    /**
     * Receives the playback state at the moment focus changes; the default implementation returns
     * null when playback should stay as it is.
     */
    public fun onFocusChange(
        newFocus: AudioFocus,
        currentPlayback: PlaybackState
    ): PlaybackState?

    public fun onPlaybackChange(newPlaybackState: PlaybackState): AudioFocusAction?

    public fun onMuteChange(isMuted: Boolean): AudioFocusAction?

    public enum class AudioFocus {
        LOSS_TRANSIENT, LOSS, GAIN
    }

    public enum class PlaybackState {
        PAUSE, RESUME
    }

    public enum class AudioFocusAction {
        REQUEST, ABANDON
    }
}
