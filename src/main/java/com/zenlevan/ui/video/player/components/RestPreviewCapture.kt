/*
 * A Runnable that renders the given ComposeView to a Bitmap and hands it to the receiver.
 */
package com.zenlevan.ui.video.player.components

import android.graphics.Bitmap
import androidx.compose.ui.platform.ComposeView
import tech.torravel.fitapps_core_android.extention.toBitmap

class RestPreviewCapture(
    private val restPreviewReceiver: (Bitmap) -> Unit,
    private val view: ComposeView,
) : Runnable {
    override fun run() {
        // The bitmap is taken each time run is called, not at construction.
        restPreviewReceiver(view.toBitmap())
    }
}
