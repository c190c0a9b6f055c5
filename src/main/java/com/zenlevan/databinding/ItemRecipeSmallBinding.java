/*
 * Wraps a layout whose root is a RecipeSmallView, so the only thing exposed is that root view.
 * inflate builds R.layout.item_recipe_small, and bind validates the root and casts it without any
 * ID lookups.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;
import com.zenlevan.ui.meal_plan.widgets.RecipeSmallView;

public final class ItemRecipeSmallBinding implements ViewBinding {
  @NonNull
  private final RecipeSmallView rootView;

  private ItemRecipeSmallBinding(@NonNull RecipeSmallView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecipeSmallView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent contributes layout params only; it is attached afterwards only
    // on request, and requesting attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recipe_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeSmallBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. Any other non-RecipeSmallView root throws
    // ClassCastException at the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecipeSmallBinding((RecipeSmallView) rootView);
  }
}
