/*
 * Gives typed access to the views of the meal plan screen, whose root is a MotionLayout. The
 * inflate overloads build R.layout.fragment_user_meal_plan and pass the root to bind. bind checks
 * nine child IDs in turn and throws with the name of the first one missing. layoutDiet is not
 * looked up by ID: bind takes it from the root itself, so layoutDiet and getRoot return the same
 * object, and a change made through one shows through the other.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlevan.R;

public final class FragmentUserMealPlanBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCookbook;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * Same instance as rootView; see bind.
   */
  @NonNull
  public final MotionLayout layoutDiet;

  @NonNull
  public final FrameLayout layoutSettings;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBadge;

  @NonNull
  public final ViewPager2 vpMealPlan;

  private FragmentUserMealPlanBinding(@NonNull MotionLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivCookbook, @NonNull AppCompatImageView ivSetting,
      @NonNull MotionLayout layoutDiet, @NonNull FrameLayout layoutSettings,
      @NonNull RecyclerView rvDays, @NonNull TextView tvPlanName, @NonNull TextView tvTitle,
      @NonNull View viewBadge, @NonNull ViewPager2 vpMealPlan) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCookbook = ivCookbook;
    this.ivSetting = ivSetting;
    this.layoutDiet = layoutDiet;
    this.layoutSettings = layoutSettings;
    this.rvDays = rvDays;
    this.tvPlanName = tvPlanName;
    this.tvTitle = tvTitle;
    this.viewBadge = viewBadge;
    this.vpMealPlan = vpMealPlan;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added manually only if attachToParent is true. That
    // path needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_meal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMealPlanBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so the code after the labeled block can name exactly
    // which view was absent. The lookups run from divider to vp_meal_plan.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_cookbook;
      AppCompatImageView ivCookbook = ViewBindings.findChildViewById(rootView, id);
      if (ivCookbook == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // No lookup for this one: the root view itself becomes layoutDiet. The cast throws
      // ClassCastException before the remaining lookups run if the root is not a MotionLayout.
      MotionLayout layoutDiet = (MotionLayout) rootView;

      id = R.id.layout_settings;
      FrameLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.vp_meal_plan;
      ViewPager2 vpMealPlan = ViewBindings.findChildViewById(rootView, id);
      if (vpMealPlan == null) {
        break missingId;
      }

      // This repeats the cast already made for layoutDiet, so it cannot fail at this point, and
      // rootView and layoutDiet hold the same reference.
      return new FragmentUserMealPlanBinding((MotionLayout) rootView, divider, ivCookbook, ivSetting,
          layoutDiet, layoutSettings, rvDays, tvPlanName, tvTitle, viewBadge, vpMealPlan);
    }
    // Reached only through a break, with id left at the failing lookup; the resource name makes
    // the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
