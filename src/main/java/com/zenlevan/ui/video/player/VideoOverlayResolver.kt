/*
 * Chooses one overlay by priority: load error, then incomplete loading, then paused playback, then
 * a non-null intro duration, else none.
 */
package com.zenlevan.ui.video.player

import com.zenlevan.domain.model.video.VideoPlayerOverlay
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

// Picks the overlay for the current playlist item and player state.
fun resolveVideoOverlay(
        item: PlaylistItem?,
        introDuration: Int?,
        state: ExoPlayerState.PlayerState
): VideoPlayerOverlay = when {
    item?.loadingState is LoadingState.Error -> VideoPlayerOverlay.Error
    // A null item makes the safe call yield a null state, so it also shows Loading.
    item?.loadingState == null || item.loadingState == LoadingState.InQueue || item.loadingState is LoadingState.Loading -> VideoPlayerOverlay.Loading
    else -> when {
        // Pause outranks Intro when both apply.
        !state.playWhenReady -> VideoPlayerOverlay.Pause
        introDuration != null -> VideoPlayerOverlay.Intro
        else -> VideoPlayerOverlay.None
    }
}
