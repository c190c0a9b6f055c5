/*
 * Switches the controller to a given playlist item. It optionally requests resume, stops current
 * playback, records the item's index, and starts media loading when no exercise video is attached.
 * It then watches the player's state for that item.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.getPlayerStateFlow
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

private suspend fun WorkoutPlayerController.playInternal(
    autoPlay: Boolean,
    item: PlaylistItem,
) = coroutineScope {
    // Emitting RESUME first lets code that waits for that state, such as awaitReadyAndStart,
    // continue.
    if (autoPlay) {
        this@playInternal._playbackState.emit(PlaybackState.RESUME)
    }

    this@playInternal.exoPlayerState.stopPlayback()

    if (item.isCompleted) {
        this@playInternal.updatePlaylistItem(item.position, MarkItemAsCompleted)
    }

    val index = this@playInternal.indexInPlaylist(item)
    this@playInternal.currentItemIndex.value = index
    if (item.exerciseVideo == null) {
        this@playInternal.mediaLoader.startLoading(item)
    }

    val flow = this@playInternal.exoPlayerState.getPlayerStateFlow()
    // coroutineScope waits for this child, so the call returns only when collection ends or is
    // cancelled.
    launch {
        flow.collectPlayerState(
            item = item,
        )
    }
}
