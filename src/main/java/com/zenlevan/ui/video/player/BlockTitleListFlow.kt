/*
 * Exposes block titles as a flow derived from playlist lists: each collect call collects the
 * upstream flow, passing every list through the given controller via a new
 * BlockTitleListCollector.
 */
package com.zenlevan.ui.video.player

import com.zenlevan.ui.video.player.models.BlockTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class BlockTitleListFlow(
    private val flow: Flow<List<PlaylistItem>>,
    private val controller: FitWorkoutPlayerController
) : Flow<List<BlockTitle>> {

    override suspend fun collect(
        collector: FlowCollector<List<BlockTitle>>
    ) = flow.collect(
        BlockTitleListCollector(collector, controller)
    )
}
