/*
 * Enlarges a view's touch area by installing a TouchDelegate on its parent, chaining any delegate
 * already set so several children of one parent can each be enlarged.
 */
package tech.torravel.fitapps_core_android.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

internal class TouchDelegateWrapper(
    bounds: Rect,
    view: View,
    private val nextDelegate: TouchDelegate? = null,
) : TouchDelegate(bounds, view) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (nextDelegate != null) {
            // This delegate's own bounds are tried first; the previous delegate sees the event
            // only when this one does not handle it.
            super.onTouchEvent(event) || nextDelegate.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun onTouchExplorationHoverEvent(event: MotionEvent): Boolean {
        return if (nextDelegate != null) {
            super.onTouchExplorationHoverEvent(event) || nextDelegate.onTouchExplorationHoverEvent(event)
        } else {
            super.onTouchExplorationHoverEvent(event)
        }
    }

}

fun View.increaseTouchArea(insetPixels: Int) {
    increaseTouchArea(insetPixels, insetPixels)
}

fun View.increaseTouchArea(
    insetPixelsX: Int,
    insetPixelsY: Int,
) {
    // Posted so getHitRect reads the laid-out bounds in parent coordinates. Negative insets grow
    // the rect, so a 48px view at 10,10 with inset 8 gives 2,2 to 66,66.
    post {
        val parent = parent as? ViewGroup ?: return@post
        val originalTouchDelegate: TouchDelegate? = parent.touchDelegate
        val buttonRect = Rect().also(::getHitRect)
        buttonRect.inset(-insetPixelsX, -insetPixelsY)
        val newTouchDelegate = TouchDelegateWrapper(buttonRect, this, originalTouchDelegate)
        parent.touchDelegate = newTouchDelegate
    }
}
