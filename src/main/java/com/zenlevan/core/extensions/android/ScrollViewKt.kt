package com.zenlevan.core.extensions.android

import androidx.core.widget.NestedScrollView

/** Smoothly scrolls the view to the bottom of its content after a delay
 * @param scrollDurationMs Duration of the scroll
 * @param delayMs Delay before start scrolling */
fun NestedScrollView.scrollToBottom(scrollDurationMs: Int = 300, delayMs: Long = 250) {
    // The target y is the content's bottom, which NestedScrollView clamps to its scroll range.
    postDelayed(
        { smoothScrollTo(0, computeVerticalScrollRange(), scrollDurationMs) },
        delayMs
    )
}
