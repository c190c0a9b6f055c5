/*
 * Picks the first block title whose blockIndex equals the playlist item's blockIndex. It throws
 * NoSuchElementException when no title matches.
 */
package com.zenlevan.workout.ui.video

import com.zenlevan.workout.ui.video.player.models.BlockTitle
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class CurrentBlockTitleFinder {

    operator fun invoke(
        blockTitles: List<BlockTitle>,
        playlistItem: PlaylistItem,
    ): BlockTitle {
        return blockTitles.first { it.blockIndex == playlistItem.blockIndex }
    }
}
