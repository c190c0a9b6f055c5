/*
 * No-op (Boolean) -> Unit callback that ignores its clickOnButton flag.
 */
package com.zenlevan.ui.video.player

internal object VideoPlayerLandscapeScreenPreviewDoPause : (Boolean) -> Unit {
    override fun invoke(clickOnButton: Boolean) {}
}
