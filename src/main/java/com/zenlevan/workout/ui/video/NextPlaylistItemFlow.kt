/*
 * Maps each upstream playlist item to the one after it in controller.playList, reading the list at
 * emission time. An item not found there gives index -1, so the first entry is emitted.
 */
package com.zenlevan.workout.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class NextPlaylistItemFlow(
    private val upstream: Flow<PlaylistItem?>,
    private val controller: FitWorkoutPlayerController,
) : Flow<PlaylistItem?> {
    override suspend fun collect(collector: FlowCollector<PlaylistItem?>) {
        upstream.collect(
            NextPlaylistItemCollector(
                downstream = collector,
                controller = controller,
            )
        )
    }
}
