/*
 * Stateless () -> Unit singleton; invoking it returns immediately without any effect.
 */
package com.zenlevan.ui.video.player

internal object VideoPlayerLandscapeScreenPreviewPlayNext : () -> Unit {
    override fun invoke() {}
}
