/*
 * Rebuilds the block title list for every playlist emission with the controller's
 * workoutBlockTitleBuilder and passes the result downstream.
 */
package com.zenlevan.workout.ui.video

import com.zenlevan.workout.ui.video.player.models.BlockTitle
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class BlockTitleListCollector(
    private val downstream: FlowCollector<List<BlockTitle>>,
    private val controller: FitWorkoutPlayerController,
) : FlowCollector<List<PlaylistItem>> {
    override suspend fun emit(value: List<PlaylistItem>) {
        // Nothing is cached, so an identical list emitted twice is rebuilt and emitted twice.
        val blockTitleList = controller.workoutBlockTitleBuilder.buildBlockTitleList(value)
        downstream.emit(blockTitleList)
    }
}
