/*
 * Sets compound drawables by resource id in start, top, end, bottom order, so they follow layout
 * direction; 0 leaves that side empty.
 */
package com.zenlevan.core.extensions.android

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setDrawables(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0,
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}
