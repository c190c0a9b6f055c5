/*
 * Shows a water-portion button with an icon and a formatted title built from a value and a unit.
 * The constructor inflates the layout and stores the title, unit and icon from styled attributes.
 * onFinishInflate applies them to the child views, which are looked up through a per-instance
 * cache.
 */
package com.zenlevan.ui.widgets.water_tracker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.Styleables;

import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import l0.t.c.j;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class WaterPortionButton extends ConstraintLayout {
   public HashMap findViewCache;
   public String title;
   public String unit;
   public int iconResId;

   // Bits set in defaultsMask mark arguments that fall back to their defaults.
   public WaterPortionButton(Context context, AttributeSet attrs, int defStyle, int defaultsMask) {
      // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0. The same substitution
      // is repeated on the locals so that obtainStyledAttributes below sees it. The two-argument
      // constructor passes 4, which keeps attrs but uses no default style.
      super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);
      if ((defaultsMask & 2) != 0) {
         attrs = null;
      }

      if ((defaultsMask & 4) != 0) {
         defStyle = 0;
      }

      j.e(context, "context");
      View.inflate(context, R.layout.view_portion_button, this);
      TypedArray styles = context.obtainStyledAttributes(attrs, Styleables.WaterPortionButton, defStyle, 0);
      j.d(styles, "context.obtainStyledAttr…rtionButton, defStyle, 0)");
      this.title = styles.getString(2);
      this.unit = styles.getString(1);
      this.iconResId = styles.getResourceId(0, 0);
      styles.recycle();
   }

   public WaterPortionButton(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4);
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      String title = this.title;
      String unit = this.unit;
      // The title is set only when both attributes are present; otherwise the layout's own text
      // stays.
      if (title != null && unit != null) {
         this.setPortionText(title, unit);
      }

      this.setImage(this.iconResId);
   }

   public View findCachedViewById(int id) {
      if (this.findViewCache == null) {
         this.findViewCache = new HashMap();
      }

      View view = (View)this.findViewCache.get(id);
      // A null lookup result is also cached, but the next call queries it again, because a null
      // entry reads the same as an absent one.
      if (view == null) {
         view = this.findViewById(id);
         this.findViewCache.put(id, view);
      }

      return view;
   }

   public final void setImage(int resId) {
      // A resource id of 0, which is the value when no icon attribute is set, leaves the current
      // image untouched.
      if (resId != 0) {
         ((ImageView)this.findCachedViewById(R.id.ivIcon)).setImageResource(resId);
      }

   }

   public final void setPortionText(String value, String unit) {
      j.e(value, "value");
      j.e(unit, "unit");
      TextView titleView = (MaterialTextView)this.findCachedViewById(R.id.tvTitle);
      j.d(titleView, "tvTitle");
      titleView.setText((CharSequence)this.getResources().getString(R.string.water_tracker_portion_title, value, unit));
   }
}
