/*
 * Wraps the recipe-report layout in typed final fields. An inflate overload builds the tree from
 * R.layout.fragment_report_recipe, and bind resolves thirteen required ids under the root before
 * the private constructor runs, throwing on the first one that is absent. No nested bindings are
 * involved, so every field is a view found directly under the root.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.zenlevan.components.legacy.buttons.ButtonPrimary;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentReportRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnContinue;

  @NonNull
  public final View divider;

  /**
   * The editable text lives in the TextInputEditText, while hint and error display belong to the
   * TextInputLayout held in layoutEtOther, so both are kept as separate fields.
   */
  @NonNull
  public final TextInputEditText etOther;

  /**
   * This binding types iv_close as AppCompatImageView, while the detail binding types the same id
   * name as ShapeableImageView. Each binding's field type follows its own layout, so a view moved
   * between layouts needs its field type checked.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextInputLayout layoutEtOther;

  @NonNull
  public final FrameLayout layoutOptionsContainer;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView tvReportRecipeHint;

  @NonNull
  public final MaterialTextView tvReportRecipeTitle;

  @NonNull
  public final MaterialTextView tvToolbarTitle;

  @NonNull
  public final View vBottomShadow;

  /**
   * Private so only bind, after all lookups succeed, can construct one. The parameter order must
   * mirror bind's argument list, since several MaterialTextView and View parameters share types
   * and a swap would still compile.
   */
  private FragmentReportRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnContinue, @NonNull View divider, @NonNull TextInputEditText etOther,
      @NonNull AppCompatImageView ivClose, @NonNull TextInputLayout layoutEtOther,
      @NonNull FrameLayout layoutOptionsContainer, @NonNull NestedScrollView layoutScrollView,
      @NonNull ProgressBar progressBar, @NonNull View toolbar,
      @NonNull MaterialTextView tvReportRecipeHint,
      @NonNull MaterialTextView tvReportRecipeTitle, @NonNull MaterialTextView tvToolbarTitle,
      @NonNull View vBottomShadow) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.etOther = etOther;
    this.ivClose = ivClose;
    this.layoutEtOther = layoutEtOther;
    this.layoutOptionsContainer = layoutOptionsContainer;
    this.layoutScrollView = layoutScrollView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvReportRecipeHint = tvReportRecipeHint;
    this.tvReportRecipeTitle = tvReportRecipeTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vBottomShadow = vBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent, which is
    // the view bind needs as rootView.
    View root = inflater.inflate(R.layout.fragment_report_recipe, parent, false);
    // attachToParent may only be true with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order and search only rootView's children. For example, if
    // btn_continue, divider and et_other are found but iv_close is not, id holds R.id.iv_close at
    // the break and the nine ids after it are never searched.
    missingId: {
      id = R.id.btn_continue;
      ButtonPrimary btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_other;
      TextInputEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_et_other;
      TextInputLayout layoutEtOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtOther == null) {
        break missingId;
      }

      id = R.id.layout_options_container;
      FrameLayout layoutOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsContainer == null) {
        break missingId;
      }

      id = R.id.layout_scroll_view;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_report_recipe_hint;
      MaterialTextView tvReportRecipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRecipeHint == null) {
        break missingId;
      }

      id = R.id.tv_report_recipe_title;
      MaterialTextView tvReportRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      MaterialTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_shadow;
      View vBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShadow == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, and that class is tested only
      // here.
      return new FragmentReportRecipeBinding((ConstraintLayout) rootView, btnContinue, divider,
          etOther, ivClose, layoutEtOther, layoutOptionsContainer, layoutScrollView, progressBar,
          toolbar, tvReportRecipeHint, tvReportRecipeTitle, tvToolbarTitle, vBottomShadow);
    }
    // Reached only through a break; the resource name, e.g. "com.zenlevan:id/et_other", makes the
    // failing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than a lookup-specific type, so callers
    // that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
