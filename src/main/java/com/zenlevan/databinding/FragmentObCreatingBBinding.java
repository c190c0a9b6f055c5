/*
 * Binds the fragment_ob_creating_b layout: a ConstraintLayout root with a ViewPager2, an
 * IndicatorView, an InterceptorTouchLayout, three MaterialTextViews and a LottieAnimationView. The
 * inflate overloads inflate without attaching, optionally add the root to the parent and call
 * bind. bind looks up all seven children in declaration order and passes them to the private
 * constructor. If a child is missing, bind throws a NullPointerException naming the first absent
 * id and returns nothing.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlevan.R;
import com.zenlevan.components.legacy.InterceptorTouchLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zhpan.indicator.IndicatorView;

/**
 * Every field is final and assigned only in the constructor, which only bind calls after all seven
 * lookups succeed.
 */
@SuppressWarnings("all")
public final class FragmentObCreatingBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 commentPager;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Bound with its concrete InterceptorTouchLayout type, so a plain view under
   * layout_pager_container fails the cast during bind.
   */
  @NonNull
  public final InterceptorTouchLayout layoutPagerContainer;

  @NonNull
  public final MaterialTextView tvCreatingPlan;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleSmall;

  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Three parameters are MaterialTextView, so tvCreatingPlan, tvTitle and tvTitleSmall are told
   * apart only by position.
   */
  private FragmentObCreatingBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 commentPager, @NonNull IndicatorView indicatorView,
      @NonNull InterceptorTouchLayout layoutPagerContainer,
      @NonNull MaterialTextView tvCreatingPlan, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTitleSmall, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.commentPager = commentPager;
    this.indicatorView = indicatorView;
    this.layoutPagerContainer = layoutPagerContainer;
    this.tvCreatingPlan = tvCreatingPlan;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObCreatingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObCreatingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ob_creating_b, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObCreatingBBinding bind(@NonNull View rootView) {
    // The first view that can't be found ends the lookup; its id is reported.
    int id;
    // If indicator_view is missing, comment_pager is found first, id holds R.id.indicator_view at
    // the break, and the remaining five ids are never searched.
    missingId: {
      id = R.id.comment_pager;
      ViewPager2 commentPager = ViewBindings.findChildViewById(rootView, id);
      if (commentPager == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_pager_container;
      InterceptorTouchLayout layoutPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagerContainer == null) {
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

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, after all lookups have already
      // succeeded.
      return new FragmentObCreatingBBinding((ConstraintLayout) rootView, commentPager,
          indicatorView, layoutPagerContainer, tvCreatingPlan, tvTitle, tvTitleSmall, viewLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind on every failed lookup, with the resource name of the id that was being searched
    // when the break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
