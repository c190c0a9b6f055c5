/*
 * Binds the item_fithess_level_answer layout, a lone MaterialTextView with no children bound, so
 * getRoot returns that text view already typed for callers.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout file 'item_fithess_level_answer.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class ItemFithessLevelAnswerBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemFithessLevelAnswerBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFithessLevelAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFithessLevelAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the text view itself rather than parent, and the
    // manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fithess_level_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFithessLevelAnswerBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message rootView before any cast; a non-null view that
    // is not a MaterialTextView instead fails the cast with ClassCastException.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new ItemFithessLevelAnswerBinding((MaterialTextView) rootView);
  }
}
