package com.zenlevan.ui.video.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

/**
 * A flow that maps each playlist item to the next one in the playlist.
 */
class NextPlaylistItemFlow(
    private val flow: Flow<PlaylistItem>,
    private val controller: FitWorkoutPlayerController
) : Flow<PlaylistItem?> {
    /**
     * Each upstream item is looked up in the controller's playlist at arrival, not when collection
     * starts.
     */
    override suspend fun collect(
        collector: FlowCollector<PlaylistItem?>
    ) = flow.collect(
        NextPlaylistItemCollector(
            collector = collector,
            controller = controller
        )
    )
}
