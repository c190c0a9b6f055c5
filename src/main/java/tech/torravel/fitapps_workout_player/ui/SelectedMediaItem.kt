/*
 * Returns the item at selectedItemIndex, or null for an index such as -1 or size.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

private suspend fun List<PlaylistItem>.selectedMediaItem(
    selectedItemIndex: Int,
): PlaylistItem? {
    return this@selectedMediaItem.getOrNull(selectedItemIndex)
}
