/*
 * Gives typed access to the app bar layout and its toolbar, so callers avoid repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind, which finds the one required
 * child and builds the holder. bind can also wrap a tree that was inflated elsewhere.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ViewAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ViewAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater only builds layout params
    // from it. Only the addView below attaches the root, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarBinding bind(@NonNull View rootView) {
    // The root is the app bar itself, so appBar and rootView end up as the same object. A root of
    // any other type fails here with ClassCastException, before the toolbar is looked up.
    AppBarLayout appBar = (AppBarLayout) rootView;

    int id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewAppbarBinding((AppBarLayout) rootView, appBar, toolbar);
  }
}
