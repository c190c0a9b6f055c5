package com.zenlevan.ui.video.player

/**
 * Empty () -> Unit singleton callback; each call returns without side effects.
 */
internal object VideoPlayerLandscapeScreenPreviewSkipBlock : () -> Unit {
    override fun invoke() {}
}
