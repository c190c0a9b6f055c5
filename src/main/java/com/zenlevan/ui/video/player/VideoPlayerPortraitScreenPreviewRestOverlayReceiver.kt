package com.zenlevan.ui.video.player

import android.graphics.Bitmap

/**
 * Ignores the bitmap and does not read or keep it.
 */
private object VideoPlayerPortraitScreenPreview14 : (Bitmap) -> Unit {
    override fun invoke(p1: Bitmap) {

    }

}
