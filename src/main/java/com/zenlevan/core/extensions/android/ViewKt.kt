/*
 * Reports system window insets to a callback and sets a background tint from a color resource.
 */
package com.zenlevan.core.extensions.android

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat

/** Sets a listener for handling window insets for this View. */
fun View.handleInsets(listener: (left: Int, top: Int, right: Int, bottom: Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        listener(
            windowInsets.systemWindowInsetLeft,
            windowInsets.systemWindowInsetTop,
            windowInsets.systemWindowInsetRight,
            windowInsets.systemWindowInsetBottom,
        )
        // Returning the insets unconsumed lets child views still receive them.
        windowInsets
    }
    // Requests a new inset pass so the listener fires even if insets were already dispatched.
    requestApplyInsets()
}


fun View.setBackgroundTintColorRes(@ColorRes colorRes: Int) =
    setBackgroundTintList(ColorStateList.valueOf(context.getColor(colorRes)))
