/*
 * Forwards the system window insets to a callback, and tints a view's background from a color
 * resource or a color int.
 */
package com.zenlevan.util.extention

import android.content.res.ColorStateList
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat

@Suppress("DEPRECATION")
fun View.handleInsets(
    listener: (leftInset: Int, topInset: Int, rightInset: Int, bottomInset: Int) -> Unit
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        listener(
            insets.systemWindowInsetLeft, insets.systemWindowInsetTop,
            insets.systemWindowInsetRight, insets.systemWindowInsetBottom
        )
        // Returns the insets unconsumed, so they pass on unchanged.
        insets
    }
    // Asks for a new insets pass, so the listener runs even if insets were already dispatched.
    requestApplyInsets()
}

fun View.setBackgroundTintColorRes(@ColorRes colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(context.getColor(colorRes))
}

fun View.setBackgroundTintColor(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}
