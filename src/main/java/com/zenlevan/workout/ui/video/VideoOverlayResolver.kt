/*
 * Picks one overlay by testing conditions in priority order, so the first match wins: error, then
 * loading, then pause, then intro, else none.
 */
package com.zenlevan.workout.ui.video

import com.zenlevan.workout.ui.video.player.models.VideoPlayerOverlay

import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

/** Maps the current playlist item and playback state to the overlay shown on the video surface. */
internal fun resolveVideoOverlay(
    item: PlaylistItem?,
    introRemainingSeconds: Int?,
    playerISState: ExoPlayerState.PlayerState,
): VideoPlayerOverlay = when {
    // Error comes first, so it shows even while the player is paused.
    item?.loadingState is LoadingState.Error -> VideoPlayerOverlay.Error

    // A null item also ends up here because the safe call yields null; a paused player that is
    // still loading shows Loading.
    item?.loadingState == null
            || item.loadingState == LoadingState.InQueue
            || item.loadingState is LoadingState.Loading -> VideoPlayerOverlay.Loading

    // Pause outranks the intro, so a paused intro countdown shows Pause.
    !playerISState.playWhenReady -> VideoPlayerOverlay.Pause

    // Any non-null value, zero included, keeps the intro overlay.
    introRemainingSeconds != null -> VideoPlayerOverlay.Intro

    else -> VideoPlayerOverlay.None
}
