/*
 * Holds typed references to the nine views of the small recipe layout. There are two ways to get
 * one: inflate adds the layout into a given parent and binds that parent, or bind works on any
 * view tree that already contains the IDs. bind looks up each ID in turn and builds the object
 * only when all nine are found; otherwise it throws a NullPointerException with the resource name.
 * tvTitle is typed as a plain TextView and vIsConsumed as a plain View, so any subclass carrying
 * those IDs satisfies the lookup.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenlevan.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewRecipeSmallBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent container, because the layout is merged into it and
   * the parent is bound, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivIsFavorite;

  @NonNull
  public final AppCompatImageView ivRecipe;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final MaterialCardView previewContainer;

  @NonNull
  public final MaterialTextView tvCalories;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIsConsumed;

  private ViewRecipeSmallBinding(@NonNull View rootView, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivIsFavorite, @NonNull AppCompatImageView ivRecipe,
      @NonNull ConstraintLayout layoutContent, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull MaterialCardView previewContainer, @NonNull MaterialTextView tvCalories,
      @NonNull TextView tvTitle, @NonNull View vIsConsumed) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivIsFavorite = ivIsFavorite;
    this.ivRecipe = ivRecipe;
    this.layoutContent = layoutContent;
    this.layoutShimmer = layoutShimmer;
    this.previewContainer = previewContainer;
    this.tvCalories = tvCalories;
    this.tvTitle = tvTitle;
    this.vIsConsumed = vIsConsumed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Attaching through the two-argument inflate needs a non-null root, so a null parent is
    // rejected before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recipe_small, parent);
    // Binding parent means the search covers all of its children, including any views it held
    // before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the code after the block can report which ID failed.
    // iv_checked is checked first, so if it and later views are missing, only iv_checked appears
    // in the message.
    missingId: {
      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_is_favorite;
      AppCompatImageView ivIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFavorite == null) {
        break missingId;
      }

      id = R.id.iv_recipe;
      AppCompatImageView ivRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.preview_container;
      MaterialCardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      MaterialTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because this is a plain View lookup, the layout may use any view class for v_is_consumed
      // without breaking the binding.
      id = R.id.v_is_consumed;
      View vIsConsumed = ViewBindings.findChildViewById(rootView, id);
      if (vIsConsumed == null) {
        break missingId;
      }

      return new ViewRecipeSmallBinding(rootView, ivChecked, ivIsFavorite, ivRecipe, layoutContent,
          layoutShimmer, previewContainer, tvCalories, tvTitle, vIsConsumed);
    }
    // getResourceName gives the package:type/entry form of the failing int ID, so the exception
    // names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
