package com.zenlevan.ui.video.player

/**
 * Stateless () -> Unit object whose invoke performs no work at all.
 */
internal object VideoPlayerLandscapeScreenPreviewRetryLoading : () -> Unit {
    override fun invoke() {}
}
