/*
 * Two playback states, paused and resumed, with no data attached.
 */
package tech.torravel.fitapps_workout_player.ui.model

enum class PlaybackState {
    PAUSE,
    RESUME
}
