package com.zenlevan.ui.video.player

/**
 * Ignores its argument, null included, and has no effect.
 */
private object VideoPlayerPortraitScreenPreview12 : (Int?) -> Unit {
    override fun invoke(p1: Int?) {

    }

}
