/*
 * Resolves dimension, color or theme-attribute resource IDs to concrete values through the
 * Context, then hands them with the target text to the core setTextSize and setTextColor
 * extensions.
 */
package tech.torravel.fitapps_core_android.extention

import android.content.Context
import android.text.SpannableString
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import tech.torravel.fitapps_core.extention.setTextColor
import tech.torravel.fitapps_core.extention.setTextSize

fun SpannableString.setTextSizeRes(
    context: Context,
    text: String,
    @DimenRes textSizeRes: Int,
) = setTextSize(text, context.getDimensPixel(textSizeRes))

fun SpannableString.setTextColorRes(
    context: Context,
    text: String,
    @ColorRes colorRes: Int,
) = setTextColor(text, context.getColor(colorRes))

fun SpannableString.setTextColorAttr(
    context: Context,
    text: String,
    @AttrRes colorAttrRes: Int,
) {
    // Throws IllegalStateException when the attribute lookup yields null, for example when the
    // theme does not define it.
    val value = context.getAttributeData(colorAttrRes) ?: error("Cannot find color attribute $colorAttrRes")
    setTextColor(text, value)
}
