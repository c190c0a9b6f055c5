/*
 * Binds the dialog_choose_app layout, whose root is itself a SelectGroup and which exposes no
 * child views. inflate creates the view tree and bind wraps it, so getRoot returns the SelectGroup
 * typed directly.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;

import tech.torravel.fitapps_selector.widgets.SelectGroup;

/**
 * A view binding class for the layout file 'dialog_choose_app.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class DialogChooseAppBinding implements ViewBinding {
  @NonNull
  private final SelectGroup rootView;

  private DialogChooseAppBinding(@NonNull SelectGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelectGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind needs; attaching
    // happens afterward only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a SelectGroup.
    return new DialogChooseAppBinding((SelectGroup) rootView);
  }
}
