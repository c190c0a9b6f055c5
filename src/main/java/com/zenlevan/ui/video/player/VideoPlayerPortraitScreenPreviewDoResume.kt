package com.zenlevan.ui.video.player

/**
 * Ignores the flag, so true and false behave the same.
 */
private object VideoPlayerPortraitScreenPreview5 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }

}
