/*
 * No-op () -> Unit callback object; its invoke body is empty.
 */
package com.zenlevan.ui.video.player

internal object VideoPlayerLandscapeScreenPreviewPlayPrev : () -> Unit {
    override fun invoke() {}
}
