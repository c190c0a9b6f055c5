/*
 * Shows or hides a progress view inside a layout, optionally fading it, and finds the first
 * selected direct child.
 */
package com.zenlevan.util.extention

import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import com.zenlevan.R

fun ViewGroup.updateProgress(
    progress: Boolean,
    progressViewId: Int = R.id.layout_progress,
    withAnimation: Boolean = true,
) {
    val progressView = findViewById<View>(progressViewId)
    // If no view has that id, the call does nothing.
    progressView?.apply {
        // The fade targets only the progress view, so other layout changes in this parent are not
        // animated.
        if (withAnimation) TransitionManager.beginDelayedTransition(
            this@updateProgress,
            Fade().addTarget(progressView)
        )
        visibility = if (progress) View.VISIBLE else View.GONE
    }
}

fun ViewGroup.firstSelected(): View? {
    for (view in children) {
        if (view.isSelected) return view
    }
    return null
}
