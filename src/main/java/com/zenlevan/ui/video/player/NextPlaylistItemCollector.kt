/*
 * Emits the item that follows each received one in the controller's current playlist; the last
 * item yields null, and an item not found (index -1) yields the first.
 */
package com.zenlevan.ui.video.player

import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class NextPlaylistItemCollector(
    private val collector: FlowCollector<PlaylistItem?>,
    private val controller: FitWorkoutPlayerController
) : FlowCollector<PlaylistItem> {
    override suspend fun emit(
        value: PlaylistItem
    ) {
        val index = controller.playList.value.indexOf(value)
        collector.emit(controller.playList.value.getOrNull(index + 1))
    }

}
