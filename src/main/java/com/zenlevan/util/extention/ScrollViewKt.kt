package com.zenlevan.util.extention

import androidx.core.widget.NestedScrollView

fun NestedScrollView.scrollToBottom(scrollDurationMs: Int = 300, delayMs: Long = 250) {
    postDelayed(
        {
            // Targets the content's bottom; NestedScrollView clamps it to the real scroll range.
            smoothScrollTo(0, computeVerticalScrollRange(), scrollDurationMs)
        },
        delayMs
    )
}
