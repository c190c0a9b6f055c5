/*
 * Finds the block title whose blockIndex matches the item's; first throws NoSuchElementException
 * when no title matches.
 */
package com.zenlevan.ui.video.player

import com.zenlevan.workout.ui.video.player.models.BlockTitle
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal fun currentBlockTitle(
    blockTitleList: List<BlockTitle>,
    item: PlaylistItem
): BlockTitle {
    return blockTitleList.first { it.blockIndex == item.blockIndex }
}
