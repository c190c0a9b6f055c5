/*
 * Binds the fragment_day_meal_plan layout: a FrameLayout root with an error container, an included
 * progress view and a RecyclerView of recipes. bind looks these up by id in that order and wraps
 * the progress view in its own ViewProgressLayoutBinding. It throws a NullPointerException naming
 * the first id it cannot find. inflate only builds the layout and delegates to bind.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;

public final class FragmentDayMealPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Nested binding for the included progress layout; its views are reached through this object,
   * not as direct fields here.
   */
  @NonNull
  public final ViewProgressLayoutBinding layoutProgress;

  @NonNull
  public final RecyclerView rvRecipes;

  private FragmentDayMealPlanBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutError, @NonNull ViewProgressLayoutBinding layoutProgress,
      @NonNull RecyclerView rvRecipes) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.rvRecipes = rvRecipes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root; attaching is done after this call,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_day_meal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayMealPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // Fetched as a plain View, because only the nested binding's bind uses it.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Wrapped right after its null check, so a failure in this bind happens before rv_recipes is
      // looked up.
      ViewProgressLayoutBinding binding_layoutProgress = ViewProgressLayoutBinding.bind(layoutProgress);

      id = R.id.rv_recipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentDayMealPlanBinding((FrameLayout) rootView, layoutError,
          binding_layoutProgress, rvRecipes);
    }
    // id holds the id whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
