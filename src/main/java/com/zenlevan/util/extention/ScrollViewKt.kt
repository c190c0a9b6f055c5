package com.zenlevan.util.extention

import androidx.core.widget.NestedScrollView

fun NestedScrollView.scrollToBottom(scrollDurationMs: Int = 300, delayMs: Long = 250) {
    postDelayed(
        {
            // Targets the view height; NestedScrollView clamps it to the real scroll range.
            smoothScrollTo(0, height, scrollDurationMs)
        },
        delayMs
    )
}
