/*
 * Tints a bitmap in place: drawing it onto its own canvas through an SRC_IN color filter replaces
 * each pixel's color while keeping its alpha.
 */
package com.zenlevan.core.extensions.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt

fun Bitmap.setTintColor(@ColorInt color: Int) {
    val paint = Paint().apply {
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    val canvas = Canvas(this)
    canvas.drawBitmap(this, 0f, 0f, paint)
}
