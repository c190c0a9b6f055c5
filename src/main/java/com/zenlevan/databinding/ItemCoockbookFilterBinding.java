/*
 * Binds the item_coockbook_filter layout, whose root is a single MaterialRadioButton with no child
 * views bound, so the binding exposes only that button through getRoot.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * A view binding class for the layout file 'item_coockbook_filter.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class ItemCoockbookFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private ItemCoockbookFilterBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoockbookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoockbookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the button itself instead of parent; when
    // attachToParent is true the button is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coockbook_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoockbookFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialRadioButton fails this cast with ClassCastException.
    return new ItemCoockbookFilterBinding((MaterialRadioButton) rootView);
  }
}
