/*
 * Function object that returns a copy of a playlist item with isCompleted set to true.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal object MarkItemAsCompleted : (PlaylistItem) -> PlaylistItem {
    override fun invoke(item: PlaylistItem): PlaylistItem {
        return item.copy(isCompleted = true)
    }
}
