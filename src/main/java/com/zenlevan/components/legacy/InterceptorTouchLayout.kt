/*
 * FrameLayout whose touch interception a callback can force. When the callback returns true, the
 * layout intercepts. When it returns false, or there is no callback, FrameLayout's own decision
 * applies.
 */
package com.zenlevan.components.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class InterceptorTouchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var onInterceptTouchEvent: ((MotionEvent) -> Boolean)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the callback returns true, the || short-circuits, so the superclass method is not
        // called at all.
        return onInterceptTouchEvent?.invoke(ev)?.let {
            it || super.onInterceptTouchEvent(ev)
        } ?: super.onInterceptTouchEvent(ev)
    }
}
