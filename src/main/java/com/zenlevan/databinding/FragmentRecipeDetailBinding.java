/*
 * Wraps the recipe-detail layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_recipe_detail and passes it to bind. bind resolves every required id under the
 * root, wraps the four nutrition sections and the error section in their own binding objects, and
 * only then calls the private constructor. A binding therefore never exists with a missing field:
 * bind either returns a complete instance or throws. The fields are set once and never reassigned,
 * so one instance stays tied to the single view tree it was bound to.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenlevan.R;
import com.zenlevan.components.legacy.buttons.ButtonPrimary;
import com.zenlevan.components.legacy.buttons.ButtonSecondary;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_core_android.ui.widgets.rating_bar.CustomRatingBar;
import tech.torravel.fitapps_meal_planner.ui.widgets.CounterView;

public final class FragmentRecipeDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnChange;

  @NonNull
  public final ButtonPrimary btnCook;

  @NonNull
  public final ButtonSecondary btnRemove;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group references other views in the same ConstraintLayout rather than
   * containing them, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIsFavorite;

  @NonNull
  public final AppCompatImageView ivRecipePreview;

  @NonNull
  public final FrameLayout layoutButtons;

  /**
   * The four nutrition sections share one binding type, so layoutCarbs, layoutFat, layoutKcal and
   * layoutProtein each hold a separate ViewNutritionsBinding; views inside a section are reached
   * through that nested binding, not through fields of this class.
   */
  @NonNull
  public final ViewNutritionsBinding layoutCarbs;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutDefaultServices;

  /**
   * The error section is likewise held as a nested binding, and its root view is not stored as a
   * separate field here.
   */
  @NonNull
  public final ViewDietErrorBinding layoutError;

  @NonNull
  public final ViewNutritionsBinding layoutFat;

  @NonNull
  public final LinearLayoutCompat layoutIngredients;

  @NonNull
  public final LinearLayout layoutInstructions;

  @NonNull
  public final ViewNutritionsBinding layoutKcal;

  @NonNull
  public final ViewNutritionsBinding layoutProtein;

  @NonNull
  public final LinearLayoutCompat layoutRating;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final CustomRatingBar ratingBar;

  /**
   * toolbar and viewRoundedTop are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView tvDefaultServiceFor;

  @NonNull
  public final MaterialTextView tvLevel;

  @NonNull
  public final MaterialTextView tvRateTitle;

  @NonNull
  public final MaterialTextView tvRecipeName;

  @NonNull
  public final MaterialTextView tvReportHint;

  @NonNull
  public final MaterialTextView tvReportRecipe;

  @NonNull
  public final MaterialTextView tvServesFor;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView txtTitleIngredients;

  @NonNull
  public final MaterialTextView txtTitleInstruction;

  @NonNull
  public final CounterView viewCounter;

  @NonNull
  public final View viewRoundedTop;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null: bind passes its arguments only after each lookup has succeeded. The parameter order
   * must match bind's argument list exactly, since many parameters share a type (eleven
   * MaterialTextView in a row), and a swap would compile but attach fields to the wrong views.
   */
  private FragmentRecipeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnChange, @NonNull ButtonPrimary btnCook,
      @NonNull ButtonSecondary btnRemove, @NonNull View divider, @NonNull Group groupContent,
      @NonNull ShapeableImageView ivClose, @NonNull ShapeableImageView ivIsFavorite,
      @NonNull AppCompatImageView ivRecipePreview, @NonNull FrameLayout layoutButtons,
      @NonNull ViewNutritionsBinding layoutCarbs, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout layoutDefaultServices, @NonNull ViewDietErrorBinding layoutError,
      @NonNull ViewNutritionsBinding layoutFat, @NonNull LinearLayoutCompat layoutIngredients,
      @NonNull LinearLayout layoutInstructions, @NonNull ViewNutritionsBinding layoutKcal,
      @NonNull ViewNutritionsBinding layoutProtein, @NonNull LinearLayoutCompat layoutRating,
      @NonNull NestedScrollView layoutScrollView, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull CustomRatingBar ratingBar, @NonNull View toolbar,
      @NonNull MaterialTextView tvDefaultServiceFor, @NonNull MaterialTextView tvLevel,
      @NonNull MaterialTextView tvRateTitle, @NonNull MaterialTextView tvRecipeName,
      @NonNull MaterialTextView tvReportHint, @NonNull MaterialTextView tvReportRecipe,
      @NonNull MaterialTextView tvServesFor, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView txtTitleIngredients,
      @NonNull MaterialTextView txtTitleInstruction, @NonNull CounterView viewCounter,
      @NonNull View viewRoundedTop) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnCook = btnCook;
    this.btnRemove = btnRemove;
    this.divider = divider;
    this.groupContent = groupContent;
    this.ivClose = ivClose;
    this.ivIsFavorite = ivIsFavorite;
    this.ivRecipePreview = ivRecipePreview;
    this.layoutButtons = layoutButtons;
    this.layoutCarbs = layoutCarbs;
    this.layoutContent = layoutContent;
    this.layoutDefaultServices = layoutDefaultServices;
    this.layoutError = layoutError;
    this.layoutFat = layoutFat;
    this.layoutIngredients = layoutIngredients;
    this.layoutInstructions = layoutInstructions;
    this.layoutKcal = layoutKcal;
    this.layoutProtein = layoutProtein;
    this.layoutRating = layoutRating;
    this.layoutScrollView = layoutScrollView;
    this.layoutShimmer = layoutShimmer;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.tvDefaultServiceFor = tvDefaultServiceFor;
    this.tvLevel = tvLevel;
    this.tvRateTitle = tvRateTitle;
    this.tvRecipeName = tvRecipeName;
    this.tvReportHint = tvReportHint;
    this.tvReportRecipe = tvReportRecipe;
    this.tvServesFor = tvServesFor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txtTitleIngredients = txtTitleIngredients;
    this.txtTitleInstruction = txtTitleInstruction;
    this.viewCounter = viewCounter;
    this.viewRoundedTop = viewRoundedTop;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without casting; the value is the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no container to
   * build layout params from, so the root's parent-dependent layout attributes are not applied.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true with a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot stays false. With true, the inflater would return the parent instead of the
    // inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_recipe_detail, parent, false);
    if (attachToParent) {
      // addView without explicit params keeps the layout params the inflater built from the
      // parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws on a missing view the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches only the children of rootView,
   * not rootView itself, and returns null when rootView is not a ViewGroup or nothing matches.
   * Lookups run in a fixed order and the first null ends the block, so later ids are never
   * searched. Example: if btn_change and btn_cook are found but btn_remove is not, id still holds
   * R.id.btn_remove at the break and the exception names that view.
   */
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_change;
      // The lookup's generic result is cast to the declared type at this assignment, so a view
      // found under this id but of another class throws ClassCastException here rather than
      // yielding null.
      ButtonPrimary btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_cook;
      ButtonPrimary btnCook = ViewBindings.findChildViewById(rootView, id);
      if (btnCook == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ButtonSecondary btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_is_favorite;
      ShapeableImageView ivIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFavorite == null) {
        break missingId;
      }

      id = R.id.iv_recipe_preview;
      AppCompatImageView ivRecipePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipePreview == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      FrameLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_carbs;
      // The id names the root of the included section, so it is first looked up as a plain View.
      // Only after the null check is it wrapped by ViewNutritionsBinding.bind, and that nested
      // binding, not the view itself, is what this class stores.
      View layoutCarbs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarbs == null) {
        break missingId;
      }
      // A failure inside this nested bind is not caught here; it propagates straight out of this
      // method instead of going through the missingId path.
      ViewNutritionsBinding binding_layoutCarbs = ViewNutritionsBinding.bind(layoutCarbs);

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_default_services;
      FrameLayout layoutDefaultServices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultServices == null) {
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

      id = R.id.layout_ingredients;
      LinearLayoutCompat layoutIngredients = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredients == null) {
        break missingId;
      }

      id = R.id.layout_instructions;
      LinearLayout layoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructions == null) {
        break missingId;
      }

      id = R.id.layout_kcal;
      View layoutKcal = ViewBindings.findChildViewById(rootView, id);
      if (layoutKcal == null) {
        break missingId;
      }
      ViewNutritionsBinding binding_layoutKcal = ViewNutritionsBinding.bind(layoutKcal);

      id = R.id.layout_protein;
      View layoutProtein = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtein == null) {
        break missingId;
      }
      ViewNutritionsBinding binding_layoutProtein = ViewNutritionsBinding.bind(layoutProtein);

      id = R.id.layout_rating;
      LinearLayoutCompat layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_scroll_view;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // toolbar is only checked for presence and kept as a plain View, with no narrower type
      // assumed.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_default_service_for;
      MaterialTextView tvDefaultServiceFor = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultServiceFor == null) {
        break missingId;
      }

      id = R.id.tv_level;
      MaterialTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      MaterialTextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      MaterialTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_report_hint;
      MaterialTextView tvReportHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReportHint == null) {
        break missingId;
      }

      id = R.id.tv_report_recipe;
      MaterialTextView tvReportRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRecipe == null) {
        break missingId;
      }

      id = R.id.tv_serves_for;
      MaterialTextView tvServesFor = ViewBindings.findChildViewById(rootView, id);
      if (tvServesFor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_ingredients;
      MaterialTextView txtTitleIngredients = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIngredients == null) {
        break missingId;
      }

      id = R.id.txt_title_instruction;
      MaterialTextView txtTitleInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInstruction == null) {
        break missingId;
      }

      id = R.id.view_counter;
      CounterView viewCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewCounter == null) {
        break missingId;
      }

      id = R.id.view_rounded_top;
      View viewRoundedTop = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundedTop == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; every lookup above searched
      // only its children, so the root's own class is first tested here.
      return new FragmentRecipeDetailBinding((ConstraintLayout) rootView, btnChange, btnCook,
          btnRemove, divider, groupContent, ivClose, ivIsFavorite, ivRecipePreview, layoutButtons,
          binding_layoutCarbs, layoutContent, layoutDefaultServices, binding_layoutError,
          binding_layoutFat, layoutIngredients, layoutInstructions, binding_layoutKcal,
          binding_layoutProtein, layoutRating, layoutScrollView, layoutShimmer, ratingBar, toolbar,
          tvDefaultServiceFor, tvLevel, tvRateTitle, tvRecipeName, tvReportHint, tvReportRecipe,
          tvServesFor, tvTime, tvTitle, txtTitleIngredients, txtTitleInstruction, viewCounter,
          viewRoundedTop);
    }
    // Reached only through a break. The id is turned into its resource name so the message
    // identifies the view, e.g. "Missing required view with ID: com.zenlevan:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though no null was dereferenced, so
    // callers that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
