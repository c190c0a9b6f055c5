/*
 * Styles the first occurrence of a given substring inside a SpannableStringBuilder. The size,
 * style, color and strikethrough helpers each build a span and pass it to setSpan, which works out
 * the character range.
 */
package tech.torravel.fitapps_core.extention

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

/**
 * The false flag makes textSize a pixel value, not dip.
 */
fun SpannableStringBuilder.setTextSize(text: String, textSize: Int) =
    setSpan(text, AbsoluteSizeSpan(textSize, false))

fun SpannableStringBuilder.setTextStyle(text: String, textStyle: Int) =
    setSpan(text, StyleSpan(textStyle))

fun SpannableStringBuilder.setSpan(text: String, span: Any) {
    // Only the first match of text receives the span.
    val startIndex = indexOf(text)
    setSpan(span, startIndex, startIndex + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setTextColor(text: String, color: Int) {
    setSpan(text, ForegroundColorSpan(color))
}

fun SpannableStringBuilder.setStrikeThrough(text: String) =
    setSpan(text, StrikethroughSpan())
