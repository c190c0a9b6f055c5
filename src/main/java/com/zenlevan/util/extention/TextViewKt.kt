/*
 * Sets relative compound drawables by resource id, where 0 leaves that side empty.
 */
package com.zenlevan.util.extention

import android.widget.TextView

fun TextView.setDrawables(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}
