/*
 * Wraps a layout whose root is itself a RecipeLargeView, so the binding has no child fields and
 * exposes only that root. inflate builds R.layout.item_recipe_large and passes it to bind. bind
 * checks for null and casts the root directly.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;
import com.zenlevan.ui.meal_plan.widgets.RecipeLargeView;

public final class ItemRecipeLargeBinding implements ViewBinding {
  @NonNull
  private final RecipeLargeView rootView;

  private ItemRecipeLargeBinding(@NonNull RecipeLargeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecipeLargeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins it through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeLargeBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this null check is the only validation. A non-null root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecipeLargeBinding((RecipeLargeView) rootView);
  }
}
