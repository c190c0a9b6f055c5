/*
 * Binds the fragment_bottom_panel layout, a LinearLayout holding a BottomNavigationView and a
 * FragmentContainerView: inflate builds the tree, and bind finds both children and keeps them in
 * final fields, throwing if either is absent.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentBottomPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView containerBottomNavigation;

  private FragmentBottomPanelBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView containerBottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.containerBottomNavigation = containerBottomNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params, so the return value is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_panel, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break leaves this block with id set to the id whose lookup returned null.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container_bottom_navigation;
      // Checked only after bottom_navigation is found, so when both are missing the error names
      // bottom_navigation.
      FragmentContainerView containerBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomNavigation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentBottomPanelBinding((LinearLayout) rootView, bottomNavigation,
          containerBottomNavigation);
    }
    // For example, if container_bottom_navigation is absent, id is
    // R.id.container_bottom_navigation and the message ends with
    // package:id/container_bottom_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
