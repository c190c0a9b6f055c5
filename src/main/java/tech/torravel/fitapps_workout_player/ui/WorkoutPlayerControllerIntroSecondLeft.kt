/*
 * Returns the whole seconds of intro still left at the current playback position, or null when no
 * countdown applies.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal fun introSecondLeft(
    item: PlaylistItem,
    info: ExoPlayerState.PlaybackInfo,
): Int? {
    val introDurationMillis = item.exercise.introDuration.toMillis()
    // Needs a non-zero intro, a position inside it and a video reporting an intro; a null video
    // counts as none.
    val playIntro = !item.exercise.introDuration.isZero &&
            info.currentDuration <= introDurationMillis &&
            (item.exerciseVideo?.hasIntro ?: false)

    // Both values are truncated before subtracting: a 5000 ms intro at 1900 ms gives 5 - 1 = 4.
    val introSecondsLeft = (introDurationMillis.toFloat() / 1000).toInt() -
            (info.currentDuration.toFloat() / 1000).toInt()
    return if (playIntro && introSecondsLeft != 0) {
        introSecondsLeft
    } else null
}
