/*
 * Holds the root view of the activity_video_player layout, which has no child views bound here, so
 * getRoot is all it offers. Both inflate overloads end in bind, which only rejects a null view.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevan.R;

/**
 * A view binding class for the layout file 'activity_video_player.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityVideoPlayerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, while parent still
    // supplies layout params; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new ActivityVideoPlayerBinding(rootView);
  }
}
