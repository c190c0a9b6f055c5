/*
 * Overlay states for the video player, with None meaning no overlay.
 */
package com.zenlevan.workout.ui.video.player.models

enum class VideoPlayerOverlay {
    None, Loading, Error, Intro, Pause,
}
