/*
 * Turns a dimension or color resource ID into a pixel size or color int through the Context, then
 * passes it with the target text to the core setTextSize or setTextColor extension.
 */
package tech.torravel.fitapps_core_android.extention

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import tech.torravel.fitapps_core.extention.setTextColor
import tech.torravel.fitapps_core.extention.setTextSize

fun SpannableStringBuilder.setTextSizeRes(
    context: Context,
    text: String,
    @DimenRes textSizeRes: Int,
) = setTextSize(text, context.getDimensPixel(textSizeRes))

/**
 * Context.getColor resolves the color against the context's theme.
 */
fun SpannableStringBuilder.setTextColorRes(
    context: Context,
    text: String,
    @ColorRes colorRes: Int,
) = setTextColor(text, context.getColor(colorRes))
