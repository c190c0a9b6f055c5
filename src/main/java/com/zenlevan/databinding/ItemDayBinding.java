/*
 * Binds the two text views of one day row, inflated from R.layout.item_day under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind resolves txt_day and then
 * txt_week_day, and throws with the resource name of the first ID it cannot find.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtWeekDay;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDay,
      @NonNull TextView txtWeekDay) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtWeekDay = txtWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params; the row is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if txt_day is found but txt_week_day is not, the exception
    // names txt_week_day.
    int id;
    missingId: {
      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_week_day;
      TextView txtWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekDay == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the bound view is not a LinearLayout.
      return new ItemDayBinding((LinearLayout) rootView, txtDay, txtWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
