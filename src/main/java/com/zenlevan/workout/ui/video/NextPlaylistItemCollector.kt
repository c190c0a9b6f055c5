package com.zenlevan.workout.ui.video

import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class NextPlaylistItemCollector(
    private val downstream: FlowCollector<PlaylistItem?>,
    private val controller: FitWorkoutPlayerController,
) : FlowCollector<PlaylistItem?> {
    // Emits the playlist item that follows the received one, or null at the end of the playlist
    override suspend fun emit(value: PlaylistItem?) {
        // indexOf gives -1 for a null or unknown item, so the first playlist item is emitted;
        // duplicates match their first occurrence.
        val index = controller.playList.value.indexOf(value)
        downstream.emit(controller.playList.value.getOrNull(index + 1))
    }
}
