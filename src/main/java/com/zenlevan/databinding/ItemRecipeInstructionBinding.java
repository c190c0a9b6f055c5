/*
 * Binds one instruction step, shown as an index text and a tvSpet text under a RelativeLayout
 * root. inflate builds R.layout.item_recipe_instruction and passes the root to bind. bind resolves
 * tv_index and then tv_spet, and throws with the resource name of the first ID missing.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemRecipeInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView tvIndex;

  @NonNull
  public final MaterialTextView tvSpet;

  private ItemRecipeInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView tvIndex, @NonNull MaterialTextView tvSpet) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvSpet = tvSpet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true; that case
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recipe_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeInstructionBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so if tv_index is present but tv_spet is not, the
    // message names tv_spet.
    int id;
    missingId: {
      id = R.id.tv_index;
      MaterialTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_spet;
      MaterialTextView tvSpet = ViewBindings.findChildViewById(rootView, id);
      if (tvSpet == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemRecipeInstructionBinding((RelativeLayout) rootView, tvIndex, tvSpet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
