/*
 * Binds a vitamin entry: a GradientTextView for the name and a MaterialTextView for the
 * description under a ConstraintLayout root. inflate builds R.layout.item_vitamin and passes the
 * root to bind. bind looks up tv_description before tv_name and throws naming the first one it
 * cannot find, so a returned binding has both fields non-null.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_core_android.ui.widgets.gradient.GradientTextView;

public final class ItemVitaminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final GradientTextView tvName;

  private ItemVitaminBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDescription, @NonNull GradientTextView tvName) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVitaminBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVitaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent is used only to create layout params; addView runs
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vitamin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVitaminBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. Because tv_description is checked first, a layout missing
    // both views reports tv_description.
    int id;
    missingId: {
      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
      // though both child lookups succeeded.
      return new ItemVitaminBinding((ConstraintLayout) rootView, tvDescription, tvName);
    }
    // Reached only through a break; the resource name lookup gives the exception a readable name
    // for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
