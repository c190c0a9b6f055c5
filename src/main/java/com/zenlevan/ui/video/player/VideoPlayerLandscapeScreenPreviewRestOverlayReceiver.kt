package com.zenlevan.ui.video.player

import android.graphics.Bitmap

/**
 * No-op (Bitmap) -> Unit callback; the passed bitmap is neither stored nor read.
 */
internal object VideoPlayerLandscapeScreenPreviewRestOverlayReceiver : (Bitmap) -> Unit {
    override fun invoke(restOverlayBitmap: Bitmap) {}
}
