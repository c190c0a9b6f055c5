/*
 * Stateless singleton () -> Unit callback whose invocation does nothing at all.
 */
package com.zenlevan.ui.video.player

internal object VideoPlayerLandscapeScreenPreviewFullScreenClick : () -> Unit {
    override fun invoke() {}
}
