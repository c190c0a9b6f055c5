/*
 * Binds the fragment_ob_creating_c layout, a LinearLayoutCompat root holding a PlayerView, three
 * MaterialTextViews and a LottieAnimationView. bind checks the five children one by one in field
 * order and stops at the first missing one, throwing a NullPointerException that names it; only
 * when all five resolve does it build the binding. inflate produces the view tree and hands the
 * root to bind, so both entry points share the same checks.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenlevan.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout file 'fragment_ob_creating_c.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class FragmentObCreatingCBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialTextView tvCreatingPlan;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleSmall;

  @NonNull
  public final LottieAnimationView viewLottieLoader;

  private FragmentObCreatingCBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PlayerView playerView, @NonNull MaterialTextView tvCreatingPlan,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTitleSmall,
      @NonNull LottieAnimationView viewLottieLoader) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvCreatingPlan = tvCreatingPlan;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
    this.viewLottieLoader = viewLottieLoader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObCreatingCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObCreatingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps inflate's return value the layout root, while parent still
    // informs layout params; attachment follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob_creating_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObCreatingCBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // Because id is reassigned just before each lookup, the failure message always reflects the
    // current step: with player_view and tv_creating_plan present but tv_title absent, id still
    // equals R.id.tv_title at the break, and tv_title_small and view_lottie_loader are never
    // looked up.
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_creating_plan;
      MaterialTextView tvCreatingPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatingPlan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_small;
      MaterialTextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      id = R.id.view_lottie_loader;
      LottieAnimationView viewLottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieLoader == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, and the cast throws
      // ClassCastException if the view is not a LinearLayoutCompat.
      return new FragmentObCreatingCBinding((LinearLayoutCompat) rootView, playerView,
          tvCreatingPlan, tvTitle, tvTitleSmall, viewLottieLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
