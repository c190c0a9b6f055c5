/*
 * Binds the activity_onboarding layout: inflate builds the view tree under an optional parent, and
 * bind looks up five required children by id and stores them, with the FrameLayout root, in final
 * fields. bind stops at the first child it cannot find and throws, so a binding object exists only
 * when every one of those views is present.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutOnboarding;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout navigationContainer;

  @NonNull
  public final ComposeView newNavbarCompose;

  @NonNull
  public final ComposeView progressCircularCompose;

  private ActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutOnboarding, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout navigationContainer, @NonNull ComposeView newNavbarCompose,
      @NonNull ComposeView progressCircularCompose) {
    this.rootView = rootView;
    this.layoutOnboarding = layoutOnboarding;
    this.navHostFragment = navHostFragment;
    this.navigationContainer = navigationContainer;
    this.newNavbarCompose = newNavbarCompose;
    this.progressCircularCompose = progressCircularCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that the value
    // returned is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched
    // for, so the code after the block can name the missing view.
    missingId: {
      id = R.id.layout_onboarding;
      LinearLayout layoutOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboarding == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      // Lookups run in a fixed order, and only the first missing one is reported.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_container;
      ConstraintLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.new_navbar_compose;
      ComposeView newNavbarCompose = ViewBindings.findChildViewById(rootView, id);
      if (newNavbarCompose == null) {
        break missingId;
      }

      id = R.id.progress_circular_compose;
      ComposeView progressCircularCompose = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularCompose == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityOnboardingBinding((FrameLayout) rootView, layoutOnboarding, navHostFragment,
          navigationContainer, newNavbarCompose, progressCircularCompose);
    }
    // For example, if new_navbar_compose is absent, id is R.id.new_navbar_compose and the message
    // ends with that id's resource name, in package:id/new_navbar_compose form; views checked
    // after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
