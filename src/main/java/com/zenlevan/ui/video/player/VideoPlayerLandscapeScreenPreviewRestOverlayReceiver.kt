package com.zenlevan.ui.video.player

import android.graphics.Bitmap

/**
 * The Bitmap is neither read, stored nor recycled by this callback.
 */
internal object PreviewBitmapAction11 : (Bitmap) -> Unit {
    override fun invoke(p1: Bitmap) {}
}
