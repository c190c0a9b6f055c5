/*
 * Binds the views of the fragment_change_recipe layout to typed fields. inflate creates the layout
 * and hands its root to bind, which looks up each required child by id and builds the holder
 * through the private constructor. A failed lookup ends in a NullPointerException naming the
 * missing id, so a returned binding has every field set. getRoot returns the ConstraintLayout that
 * the layout was inflated into.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.zenlevan.components.legacy.buttons.ButtonPrimary;

public final class FragmentChangeRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnChange;

  @NonNull
  public final LinearLayout layoutRecipes;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private FragmentChangeRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnChange, @NonNull LinearLayout layoutRecipes,
      @NonNull NestedScrollView layoutScroll, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.layoutRecipes = layoutRecipes;
    this.layoutScroll = layoutScroll;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in a fixed order, so if both btn_change and tv_title are absent the exception
    // names btn_change.
    missingId: {
      id = R.id.btn_change;
      ButtonPrimary btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.layout_recipes;
      LinearLayout layoutRecipes = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipes == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChangeRecipeBinding((ConstraintLayout) rootView, btnChange, layoutRecipes,
          layoutScroll, tvTitle, viewLine);
    }
    // Reached only through a break, with id holding the resource id of the view that was null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
