/*
 * Returns the drawable as Animatable when it implements that interface, otherwise null.
 */
package com.zenlevan.components.legacy

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

fun Drawable.asAnimatable(): Animatable? {
    return if (this is Animatable) this else null
}
