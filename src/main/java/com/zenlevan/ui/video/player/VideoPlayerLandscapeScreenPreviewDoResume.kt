/*
 * No-op (Boolean) -> Unit callback; the clickOnButton argument is ignored.
 */
package com.zenlevan.ui.video.player

internal object VideoPlayerLandscapeScreenPreviewDoResume : (Boolean) -> Unit {
    override fun invoke(clickOnButton: Boolean) {}
}
