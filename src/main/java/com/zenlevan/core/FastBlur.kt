package com.zenlevan.core

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Blurs a bitmap on the CPU: the image is scaled down, box-blurred (horizontal then vertical pass,
 * repeated) and returned at the reduced size; callers scale it when drawing. The source is not
 * changed.
 */
object FastBlur {

    fun blur(source: Bitmap): Bitmap = blur(source, scale = 0.25f, radius = 8)

    fun lightBlur(source: Bitmap): Bitmap = blur(source, scale = 0.5f, radius = 4)

    fun blur(source: Bitmap, scale: Float, radius: Int): Bitmap {
        val width = max(1, (source.width * scale).roundToInt())
        val height = max(1, (source.height * scale).roundToInt())
        val scaled = Bitmap.createScaledBitmap(source, width, height, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        repeat(BOX_PASSES) {
            boxBlur(pixels, buffer, width, height, radius, horizontal = true)
            boxBlur(buffer, pixels, width, height, radius, horizontal = false)
        }
        scaled.setPixels(pixels, 0, width, 0, 0, width, height)
        return scaled
    }

    private fun boxBlur(
        from: IntArray,
        to: IntArray,
        width: Int,
        height: Int,
        radius: Int,
        horizontal: Boolean
    ) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var count = 0
                for (k in max(0, i - radius)..minOf(length - 1, i + radius)) {
                    val color = from[if (horizontal) line * width + k else k * width + line]
                    a += color ushr 24
                    r += color shr 16 and 0xff
                    g += color shr 8 and 0xff
                    b += color and 0xff
                    count++
                }
                to[if (horizontal) line * width + i else i * width + line] =
                    (a / count shl 24) or (r / count shl 16) or (g / count shl 8) or (b / count)
            }
        }
    }

    private const val BOX_PASSES = 2
}
