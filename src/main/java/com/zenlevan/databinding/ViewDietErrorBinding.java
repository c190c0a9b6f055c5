/*
 * Binds the error layout and exposes its retry button and its container. Both inflate overloads
 * pass the new tree to bind, which needs the retry button and throws if it is missing.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.zenlevan.components.legacy.buttons.ButtonSecondarySmall;

public final class ViewDietErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonSecondarySmall btnRetry;

  @NonNull
  public final LinearLayoutCompat layoutError;

  private ViewDietErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonSecondarySmall btnRetry, @NonNull LinearLayoutCompat layoutError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.layoutError = layoutError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDietErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, because attach is false here.
    // attachToParent set to true therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_diet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietErrorBinding bind(@NonNull View rootView) {
    // The button is the only child this binding requires. If no view with this id exists, the
    // exception names the id by its resource name.
    int id = R.id.btnRetry;
    ButtonSecondarySmall btnRetry = ViewBindings.findChildViewById(rootView, id);
    if (btnRetry == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // layoutError is the root itself, not a child, so it and getRoot return the same view. This
    // cast runs only after the button lookup succeeds, so a wrong root type fails after the button
    // has been found.
    LinearLayoutCompat layoutError = (LinearLayoutCompat) rootView;

    return new ViewDietErrorBinding((LinearLayoutCompat) rootView, btnRetry, layoutError);
  }
}
