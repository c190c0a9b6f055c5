package tech.torravel.fitapps_core_android.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

fun View.increaseTouchArea(insetPixels: Int) {
    increaseTouchArea(insetPixels, insetPixels)
}

fun View.increaseTouchArea(
    insetPixelsX: Int,
    insetPixelsY: Int,
) {
    // Posting waits until after layout, so getHitRect reads the view's real bounds instead of an
    // empty rectangle.
    post {
        val parent = parent as? ViewGroup ?: return@post
        val originalTouchDelegate: TouchDelegate? = parent.touchDelegate
        val buttonRect = Rect().also(::getHitRect)
        // A negative inset grows the rectangle: 10 px widens each side by 10.
        buttonRect.inset(-insetPixelsX, -insetPixelsY)
        // The parent's previous delegate goes to the wrapper rather than being discarded.
        val newTouchDelegate = TouchDelegateWrapper(buttonRect, this, originalTouchDelegate)
        parent.touchDelegate = newTouchDelegate
    }
}
