/*
 * No-op receiver that accepts a rest overlay Bitmap and ignores it.
 */
package com.zenlevan.ui.video.player

import android.graphics.Bitmap

private object VideoPlayerPortraitScreenPreviewRestOverlayReceiver : (Bitmap) -> Unit {
    override fun invoke(restOverlayBitmap: Bitmap) {

    }

}
