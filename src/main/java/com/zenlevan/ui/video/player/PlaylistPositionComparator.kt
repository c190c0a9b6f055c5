/*
 * Orders playlist items by ascending position, delegating to compareValues, so it suits sortedWith
 * on playlist lists.
 */
package com.zenlevan.ui.video.player

import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class PlaylistPositionComparator : Comparator<PlaylistItem> {

    override fun compare(first: PlaylistItem, second: PlaylistItem): Int {
        return compareValues(first.position, second.position)
    }
}
