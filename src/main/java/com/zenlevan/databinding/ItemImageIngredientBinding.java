/*
 * Binds the views of one ingredient tile: a cover image, a container, a shimmer wrapper and a name
 * label under a FrameLayout root. inflate builds R.layout.item_image_ingredient and passes the
 * root to bind. bind resolves the four IDs in field order and throws on the first one that is
 * absent, so a caller either gets every field non-null or no instance at all.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenlevan.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemImageIngredientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final MaterialTextView tvName;

  private ItemImageIngredientBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayoutCompat llContainer,
      @NonNull ShimmerFrameLayout shimmer, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.shimmer = shimmer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout params declared on the root are not applied from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attachment happens afterwards through
    // addView when attachToParent is true, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_image_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageIngredientBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that it names the failing view after a break. The order is
    // iv_cover, ll_container, shimmer, tv_name, and that is also the order in which problems are
    // reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four lookups have passed here; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ItemImageIngredientBinding((FrameLayout) rootView, ivCover, llContainer, shimmer,
          tvName);
    }
    // Converts the integer ID of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
