/*
 * Gives typed access to the views of the fragment_diet_detail layout, so callers need no repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind, and callers with
 * an inflated root can call bind directly. bind finds each required child by id in a fixed order
 * and wraps the five included sub-layouts in their own binding classes. It then passes everything
 * to the private constructor. If any looked-up view is absent, bind throws instead of returning a
 * partly filled object, so no directly found field of a returned instance is null.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenlevan.R;
import com.zenlevan.components.legacy.buttons.ButtonPrimary;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once by the constructor, so an instance reflects the view tree as
 * it was when bind ran; later changes to the tree are not tracked.
 */
@SuppressWarnings("all")
public final class FragmentDietDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnStartPlan;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layoutAvoid;

  /**
   * Holds the binding of an included layout, not the raw view; the same binding type also backs
   * layoutFat and layoutProtein, each built from a different included view.
   */
  @NonNull
  public final ViewNutritionsBinding layoutCarbs;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Built by ViewDietErrorBinding.bind from the view found under layout_error.
   */
  @NonNull
  public final ViewDietErrorBinding layoutError;

  @NonNull
  public final ViewNutritionsBinding layoutFat;

  /**
   * Built by ViewProgressLayoutBinding.bind from the view found under layout_progress.
   */
  @NonNull
  public final ViewProgressLayoutBinding layoutProgress;

  @NonNull
  public final ViewNutritionsBinding layoutProtein;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvIngredientsExclude;

  @NonNull
  public final RecyclerView rvIngredientsInclude;

  @NonNull
  public final RecyclerView rvVitamins;

  @NonNull
  public final ShimmerFrameLayout shimmerAbout;

  /**
   * Declared and looked up as a plain View, so no particular widget type is required for this id.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView tvAbout;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvPlanName;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvYourPlan;

  @NonNull
  public final View viewRoundedTop;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references and checks
   * nothing itself.
   */
  private FragmentDietDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnStartPlan, @NonNull View divider, @NonNull ShapeableImageView ivBack,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayoutCompat layoutAvoid,
      @NonNull ViewNutritionsBinding layoutCarbs, @NonNull ConstraintLayout layoutContent,
      @NonNull ViewDietErrorBinding layoutError, @NonNull ViewNutritionsBinding layoutFat,
      @NonNull ViewProgressLayoutBinding layoutProgress,
      @NonNull ViewNutritionsBinding layoutProtein, @NonNull NestedScrollView layoutScrollView,
      @NonNull LinearLayoutCompat llContent, @NonNull RecyclerView rvIngredientsExclude,
      @NonNull RecyclerView rvIngredientsInclude, @NonNull RecyclerView rvVitamins,
      @NonNull ShimmerFrameLayout shimmerAbout, @NonNull View toolbar,
      @NonNull MaterialTextView tvAbout, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvPlanName, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvYourPlan, @NonNull View viewRoundedTop) {
    this.rootView = rootView;
    this.btnStartPlan = btnStartPlan;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.layoutAvoid = layoutAvoid;
    this.layoutCarbs = layoutCarbs;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutFat = layoutFat;
    this.layoutProgress = layoutProgress;
    this.layoutProtein = layoutProtein;
    this.layoutScrollView = layoutScrollView;
    this.llContent = llContent;
    this.rvIngredientsExclude = rvIngredientsExclude;
    this.rvIngredientsInclude = rvIngredientsInclude;
    this.rvVitamins = rvVitamins;
    this.shimmerAbout = shimmerAbout;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvDescription = tvDescription;
    this.tvPlanName = tvPlanName;
    this.tvTitle = tvTitle;
    this.tvYourPlan = tvYourPlan;
    this.viewRoundedTop = viewRoundedTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so it is the root that inflate produced or
    // that the caller supplied.
    return rootView;
  }

  @NonNull
  public static FragmentDietDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent; the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would
    // search and cast the wrong view. The parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_diet_detail, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietDetailBinding bind(@NonNull View rootView) {
    // The first view that can't be found ends the lookup; its id is reported.
    int id;
    // Each break jumps past the return to the throw after the block, so the code after the block
    // runs only on failure. For example, if tv_about is missing, the first eighteen lookups
    // succeed. id then holds R.id.tv_about when the break happens, and the later ids are never
    // checked. If several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btnStartPlan;
      ButtonPrimary btnStartPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPlan == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_avoid;
      LinearLayoutCompat layoutAvoid = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvoid == null) {
        break missingId;
      }

      id = R.id.layout_carbs;
      // Included layouts are found as plain Views because the wrapper type comes from the nested
      // binding, not from the lookup.
      View layoutCarbs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarbs == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before id moves on, so the constructor
      // receives the wrapper and not the raw view.
      ViewNutritionsBinding binding_layoutCarbs = ViewNutritionsBinding.bind(layoutCarbs);

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewDietErrorBinding binding_layoutError = ViewDietErrorBinding.bind(layoutError);

      id = R.id.layout_fat;
      View layoutFat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFat == null) {
        break missingId;
      }
      ViewNutritionsBinding binding_layoutFat = ViewNutritionsBinding.bind(layoutFat);

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      ViewProgressLayoutBinding binding_layoutProgress = ViewProgressLayoutBinding.bind(layoutProgress);

      id = R.id.layout_protein;
      View layoutProtein = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtein == null) {
        break missingId;
      }
      ViewNutritionsBinding binding_layoutProtein = ViewNutritionsBinding.bind(layoutProtein);

      id = R.id.layout_scroll_view;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another type under this id fails here with ClassCastException, not through the
      // missing-view path.
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_ingredients_exclude;
      RecyclerView rvIngredientsExclude = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredientsExclude == null) {
        break missingId;
      }

      id = R.id.rv_ingredients_include;
      RecyclerView rvIngredientsInclude = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredientsInclude == null) {
        break missingId;
      }

      id = R.id.rv_vitamins;
      RecyclerView rvVitamins = ViewBindings.findChildViewById(rootView, id);
      if (rvVitamins == null) {
        break missingId;
      }

      id = R.id.shimmer_about;
      ShimmerFrameLayout shimmerAbout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAbout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      MaterialTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      MaterialTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_plan;
      MaterialTextView tvYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPlan == null) {
        break missingId;
      }

      id = R.id.view_rounded_top;
      View viewRoundedTop = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedTop == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Several parameters share a type (three
      // ViewNutritionsBinding, five MaterialTextView, three RecyclerView), so swapping two would
      // still compile and silently bind the wrong views. A root that is not a ConstraintLayout
      // fails this cast.
      return new FragmentDietDetailBinding((ConstraintLayout) rootView, btnStartPlan, divider,
          ivBack, ivCover, layoutAvoid, binding_layoutCarbs, layoutContent, binding_layoutError,
          binding_layoutFat, binding_layoutProgress, binding_layoutProtein, layoutScrollView,
          llContent, rvIngredientsExclude, rvIngredientsInclude, rvVitamins, shimmerAbout, toolbar,
          tvAbout, tvDescription, tvPlanName, tvTitle, tvYourPlan, viewRoundedTop);
    }
    // id still holds the value set just before the failing break, so the message names that view,
    // for example "com.zenlevan:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException naming the view rather than a binding with null fields;
    // nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
