/*
 * Receives whole playlist lists and emits the block title list that the controller's
 * buildBlockTitleList builds from each, one output per input list, in the same order.
 */
package com.zenlevan.ui.video.player

import com.zenlevan.ui.video.player.models.BlockTitle
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class BlockTitleListCollector(
    private val collector: FlowCollector<List<BlockTitle>>,
    private val controller: FitWorkoutPlayerController
) : FlowCollector<List<PlaylistItem>> {
    override suspend fun emit(value: List<PlaylistItem>) {
        collector.emit(controller.buildBlockTitleList(value))
    }
}
