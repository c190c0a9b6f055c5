/*
 * Binds the progress layout, a FrameLayout root holding a ProgressBar, so callers can reach the
 * bar and its container directly. Both inflate overloads pass the new tree to bind, which needs
 * the progress bar.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;

public final class ViewProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  private ViewProgressLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutProgress, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent supplies only layout params. attachToParent set to true
    // needs a non-null parent, because only addView attaches the root.
    View root = inflater.inflate(R.layout.view_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressLayoutBinding bind(@NonNull View rootView) {
    // layoutProgress is the root itself, so it and getRoot return the same FrameLayout. A root of
    // any other type fails here with ClassCastException, before the progress bar is looked up.
    FrameLayout layoutProgress = (FrameLayout) rootView;

    int id = R.id.progress_bar;
    // The progress bar is the only child this binding requires. If no view with this id is found,
    // the exception names the id by its resource name.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewProgressLayoutBinding((FrameLayout) rootView, layoutProgress, progressBar);
  }
}
