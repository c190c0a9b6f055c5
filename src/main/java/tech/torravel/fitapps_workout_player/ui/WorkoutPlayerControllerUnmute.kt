/*
 * Stateless transform returning a copy of a playlist item with isMuted set back to false.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal object WorkoutPlayerControllerUnmute : (PlaylistItem) -> PlaylistItem {
    override fun invoke(it: PlaylistItem): PlaylistItem {
        return it.copy(isMuted = false)
    }
}
