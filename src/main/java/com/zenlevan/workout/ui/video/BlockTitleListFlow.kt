/*
 * Maps a flow of playlist lists to a flow of block title lists. Each collect call subscribes to
 * the upstream through a new BlockTitleListCollector that shares the given controller. Every
 * collector therefore runs its own upstream collection and its own title building.
 */
package com.zenlevan.workout.ui.video

import com.zenlevan.workout.ui.video.player.models.BlockTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class BlockTitleListFlow(
    private val upstream: Flow<List<PlaylistItem>>,
    private val controller: FitWorkoutPlayerController,
) : Flow<List<BlockTitle>> {
    override suspend fun collect(collector: FlowCollector<List<BlockTitle>>) {
        upstream.collect(
            BlockTitleListCollector(
                downstream = collector,
                controller = controller,
            ),
        )
    }
}
