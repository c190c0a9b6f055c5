/*
 * Lets outside code decide, for each touch event, whether this frame layout takes the gesture from
 * its children.
 */
package com.zenlevan.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import l0.t.b.l;
import l0.t.c.j;

public final class InterceptorTouchLayout extends FrameLayout {
   public l<? super MotionEvent, Boolean> interceptHandler;

   public InterceptorTouchLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      j.e(context, "context");
   }

   /**
    * This getter and setOnInterceptTouchEvent form one property over the same handler field.
    */
   public final l<MotionEvent, Boolean> getOnInterceptTouchEvent() {
      return (l<MotionEvent, Boolean>)this.interceptHandler;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      // A handler returning true forces interception; false, or no handler, falls back to the
      // FrameLayout default.
      l<? super MotionEvent, Boolean> handler = this.interceptHandler;
      return handler != null
         ? (((Boolean)handler.n(ev)).booleanValue() ? true : super.onInterceptTouchEvent(ev))
         : super.onInterceptTouchEvent(ev);
   }

   public final void setOnInterceptTouchEvent(l<? super MotionEvent, Boolean> handler) {
      this.interceptHandler = handler;
   }
}
