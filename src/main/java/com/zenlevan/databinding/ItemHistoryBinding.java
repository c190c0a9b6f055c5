/*
 * Binds the item_history layout, which is a single TextView, and returns it typed through getRoot;
 * bind does no child lookups, only a null check and a cast.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;

/**
 * A view binding class for the layout file 'item_history.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemHistoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the TextView as the return value; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when handed a view that is not a TextView.
    return new ItemHistoryBinding((TextView) rootView);
  }
}
