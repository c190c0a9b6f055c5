package com.zenlevan.ui.video.player

/**
 * Ignores the given float value and has no effect.
 */
private object VideoPlayerPortraitScreenPreview13 : (Float) -> Unit {
    override fun invoke(p1: Float) {

    }

}
