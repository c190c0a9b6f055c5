/*
 * Binds the dialog_change_recipe layout, whose root is itself the navigation host container, so
 * the binding holds that one FragmentContainerView under two fields.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;

public final class DialogChangeRecipeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private DialogChangeRecipeBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below when requested and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeRecipeBinding bind(@NonNull View rootView) {
    // Rejects a null root, since the casts below would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is the nav host view, so navHostFragment and getRoot
    // return the same object, and a root of any other type throws ClassCastException.
    FragmentContainerView nav_host_fragment = (FragmentContainerView) rootView;

    return new DialogChangeRecipeBinding((FragmentContainerView) rootView, nav_host_fragment);
  }
}
