package com.zenlevan.core.extensions.android

import androidx.core.widget.NestedScrollView

/** Smoothly scrolls the view down by its height after a delay
 * @param scrollDurationMs Duration of the scroll
 * @param delayMs Delay before start scrolling */
fun NestedScrollView.scrollToBottom(scrollDurationMs: Int = 300, delayMs: Long = 250) {
    // The target y is the view's own height, so taller content is not fully scrolled.
    postDelayed(
        { smoothScrollTo(0, height, scrollDurationMs) },
        delayMs
    )
}
