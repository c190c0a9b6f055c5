/*
 * Wraps the fragment_ob_compose layout, whose root is a single ComposeView with no child views
 * bound. Both inflate overloads end in bind, which only null-checks and casts the root.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;

@SuppressWarnings("all")
public final class FragmentObComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Stores only the root, since this layout exposes no child views.
   */
  private FragmentObComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the ComposeView itself; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObComposeBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail here, so a null root is rejected explicitly with a
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new FragmentObComposeBinding((ComposeView) rootView);
  }
}
