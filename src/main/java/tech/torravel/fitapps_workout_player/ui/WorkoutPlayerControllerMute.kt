/*
 * Stateless transform returning a copy of a playlist item with isMuted set to true.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal object WorkoutPlayerControllerMute : (PlaylistItem) -> PlaylistItem {
    override fun invoke(item: PlaylistItem): PlaylistItem {
        return item.copy(isMuted = true)
    }
}
