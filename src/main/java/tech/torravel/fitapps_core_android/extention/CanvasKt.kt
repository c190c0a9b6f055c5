package tech.torravel.fitapps_core_android.extention

import android.graphics.Canvas

/**
 * Runs [block] between [Canvas.save] and [Canvas.restoreToCount], so transformations and clips made
 * in it do not outlive it.
 */
inline fun Canvas.withSaving(block: Canvas.() -> Unit) {
    val count = save()
    try {
        block()
    } finally {
        restoreToCount(count)
    }
}
