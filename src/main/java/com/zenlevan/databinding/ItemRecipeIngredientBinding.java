/*
 * Binds one ingredient line with a name text and a quantity text under a LinearLayout root.
 * inflate builds R.layout.item_recipe_ingredient and passes it to bind. bind resolves
 * tv_ingredient and then tv_quantity, and throws with the name of the first view not found, so a
 * returned binding always has both fields set.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRecipeIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvIngredient;

  @NonNull
  public final MaterialTextView tvQuantity;

  private ItemRecipeIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvIngredient, @NonNull MaterialTextView tvQuantity) {
    this.rootView = rootView;
    this.tvIngredient = tvIngredient;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_* attributes get no container to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the view is
    // added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeIngredientBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, which lets the code after the labeled block report the
    // exact view that was not found.
    int id;
    missingId: {
      id = R.id.tv_ingredient;
      MaterialTextView tvIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredient == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      MaterialTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemRecipeIngredientBinding((LinearLayout) rootView, tvIngredient, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
