/*
 * Holds typed references to the eight views of the large recipe layout, so callers avoid repeated
 * ID lookups. There are two ways to get one: inflate adds the layout into an existing parent and
 * then binds that parent, or bind is given a view tree that already exists. Either way bind finds
 * every required ID before it calls the private constructor. A missing view stops the lookups and
 * raises a NullPointerException that names the ID, so a finished instance never holds a null
 * field.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenlevan.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewRecipeLargeBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, not a view of the layout itself, because
   * the layout's views are added into that parent and the parent is what gets bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgShimmer;

  @NonNull
  public final AppCompatImageView ivIsFavorite;

  @NonNull
  public final AppCompatImageView ivRecipe;

  @NonNull
  public final MaterialCardView layoutContent;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final MaterialTextView tvCalories;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final FrameLayout vIsConsumed;

  private ViewRecipeLargeBinding(@NonNull View rootView, @NonNull AppCompatImageView imgShimmer,
      @NonNull AppCompatImageView ivIsFavorite, @NonNull AppCompatImageView ivRecipe,
      @NonNull MaterialCardView layoutContent, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull MaterialTextView tvCalories, @NonNull MaterialTextView tvTitle,
      @NonNull FrameLayout vIsConsumed) {
    this.rootView = rootView;
    this.imgShimmer = imgShimmer;
    this.ivIsFavorite = ivIsFavorite;
    this.ivRecipe = ivRecipe;
    this.layoutContent = layoutContent;
    this.layoutShimmer = layoutShimmer;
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
  public static ViewRecipeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument LayoutInflater.inflate attaches the new views to the given root, so a
    // parent is required here; the check fails at once with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_recipe_large, parent);
    // The lookups search every descendant of parent, so a view with a matching ID that was already
    // inside parent can satisfy them as well.
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id still names the view
    // that was not found. The checks run in a fixed order, so when several views are missing only
    // the first one (img_shimmer before iv_is_favorite, and so on) is reported.
    missingId: {
      id = R.id.img_shimmer;
      AppCompatImageView imgShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgShimmer == null) {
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
      MaterialCardView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      MaterialTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_is_consumed;
      FrameLayout vIsConsumed = ViewBindings.findChildViewById(rootView, id);
      if (vIsConsumed == null) {
        break missingId;
      }

      return new ViewRecipeLargeBinding(rootView, imgShimmer, ivIsFavorite, ivRecipe, layoutContent,
          layoutShimmer, tvCalories, tvTitle, vIsConsumed);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // points to the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
