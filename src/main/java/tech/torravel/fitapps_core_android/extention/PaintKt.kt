package tech.torravel.fitapps_core_android.extention

import android.graphics.Paint
import android.graphics.Rect

/**
 * Get rect dimensions of the gives text
 */
fun Paint.getTextBounds(text: String): Rect = Rect().also { getTextBounds(text, 0, text.length, it) }
