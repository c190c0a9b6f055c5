/*
 * Animates a progress bar toward a target value, or sets the value directly when the bar is
 * already full.
 */
package com.zenlevan.util.extention

import android.animation.ObjectAnimator
import android.view.animation.Interpolator
import android.widget.ProgressBar

fun ProgressBar.setProgressWithAnim(
    toValue: Int,
    duration: Long = 200, // ms
    interpolator: Interpolator? = null
) {
    // If the bar is at max and the target is max or more, any animation would show no change, so
    // the value is set directly.
    if (progress >= max && toValue >= max) {
        progress = toValue
    } else {
        ObjectAnimator.ofInt(this, "progress", progress, toValue).run {
            setDuration(duration)
            interpolator?.let {
                this.interpolator = it
            }
            start()
        }
    }
}
