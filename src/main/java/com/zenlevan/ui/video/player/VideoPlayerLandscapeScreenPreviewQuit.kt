/*
 * Singleton () -> Unit callback that does nothing when it is invoked.
 */
package com.zenlevan.ui.video.player

internal object VideoPlayerLandscapeScreenPreviewQuit : () -> Unit {
    override fun invoke() {}
}
