/*
 * Lists the overlay states a video player can show above its content.
 */
package com.zenlevan.domain.model.video

enum class VideoPlayerOverlay {
    None,
    Loading,
    Error,
    Intro,
    Pause
}
