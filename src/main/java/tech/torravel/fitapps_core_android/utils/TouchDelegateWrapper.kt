package tech.torravel.fitapps_core_android.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * Chains touch delegates so one parent can serve several. This delegate's bounds are tried first;
 * nextDelegate gets the event only if this one didn't consume it.
 */
internal class TouchDelegateWrapper(
    bounds: Rect,
    view: View,
    private val nextDelegate: TouchDelegate? = null,
) : TouchDelegate(bounds, view) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (nextDelegate != null) {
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
