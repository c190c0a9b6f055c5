/*
 * Applies the same substring-styling helpers to a SpannableString, and setClickSpan adds a
 * ClickableSpan that forwards taps to the given lambda. Every helper goes through setSpan, so
 * styling lands on the first occurrence of the text.
 */
package tech.torravel.fitapps_core.extention

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt

fun SpannableString.setClickSpan(
    clickText: String,
    @ColorInt textColor: Int? = null,
    underline: Boolean = false,
    onClick: () -> Unit
) {
    val spanClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(paint: TextPaint) {
            // Super sets the link color and an underline first. The lines below override the color
            // only when textColor is non-null, and always set the underline from the flag.
            super.updateDrawState(paint)
            textColor?.let { paint.color = it }
            paint.isUnderlineText = underline
        }
    }
    setSpan(clickText, spanClick)
}

fun SpannableString.setTextSize(text: String, textSize: Int) =
    setSpan(text, AbsoluteSizeSpan(textSize, false))

fun SpannableString.setTextStyle(text: String, textStyle: Int) =
    setSpan(text, StyleSpan(textStyle))

fun SpannableString.setSpan(text: String, span: Any) {
    // The range ends exclusive at start plus length. For example, "Sign up" in "Tap Sign up"
    // covers indices 4 to 11.
    val startIndex = indexOf(text)
    setSpan(span, startIndex, startIndex + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setTextColor(text: String, color: Int) {
    setSpan(text, ForegroundColorSpan(color))
}

fun SpannableString.setStrikeThrough(text: String) = setSpan(text, StrikethroughSpan())
