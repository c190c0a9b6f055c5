/*
 * Tints a bitmap in place with a single color while keeping its shape.
 */
package com.zenlevan.util.extention

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

fun Bitmap.setTintColor(color: Int) {
    val p = Paint()
    // SRC_IN keeps each pixel's alpha and replaces its color, so transparent areas stay
    // transparent.
    p.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    // The canvas draws into this bitmap itself, so the bitmap must be mutable.
    val canvas = Canvas(this)
    canvas.drawBitmap(this, 0f, 0f, p)
}
