/*
 * Gives typed access to a value text view and a units text view in the nutrition layout. Inflation
 * goes through bind, which needs both text views. If either is missing, bind throws and names the
 * first one it could not find.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewNutritionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvUnits;

  @NonNull
  public final MaterialTextView tvValue;

  private ViewNutritionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvUnits, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.tvUnits = tvUnits;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNutritionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNutritionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_nutritions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNutritionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, with tv_units present and tv_value absent, the second break leaves id as
    // R.id.tv_value. The message then carries that view's resource name.
    missingId: {
      id = R.id.tv_units;
      MaterialTextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      id = R.id.tv_value;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both children are found. A root of the
      // wrong type fails here with ClassCastException.
      return new ViewNutritionsBinding((LinearLayoutCompat) rootView, tvUnits, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
