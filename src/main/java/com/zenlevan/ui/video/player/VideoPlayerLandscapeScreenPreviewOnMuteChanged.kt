/*
 * No-op (Float) -> Unit callback; the given volume is simply discarded.
 */
package com.zenlevan.ui.video.player

internal object VideoPlayerLandscapeScreenPreviewOnMuteChanged : (Float) -> Unit {
    override fun invoke(volume: Float) {}
}
