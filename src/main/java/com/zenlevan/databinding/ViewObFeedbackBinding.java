/*
 * Binds the feedback layout: a summary block, a BMI panel with its scale, progress and tooltip
 * views, and rows for activity level, exercise and lifestyle. Each of those rows pairs a label
 * view with a value view. Both inflate overloads build the tree and pass it to bind. bind looks up
 * all 23 child views by id in a fixed order and builds the holder only when every one is present.
 * Every field is final and set once in the private constructor, so each binding refers to the
 * single tree it was built from.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewObFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are still required children: a layout that lacks either one fails in bind like
   * any other missing view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivHuman;

  /**
   * layoutBmi is a nested ConstraintLayout found by id. It is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout layoutBmi;

  @NonNull
  public final LinearLayoutCompat layoutBmiScale;

  /**
   * Activity level, exercise and lifestyle each come as a label view and a matching value view.
   * All six are AppCompatTextView, not the MaterialTextView used for the BMI and summary texts.
   */
  @NonNull
  public final AppCompatTextView tvActivityLevel;

  @NonNull
  public final AppCompatTextView tvActivityLevelValue;

  @NonNull
  public final MaterialTextView tvBmiNormal;

  @NonNull
  public final MaterialTextView tvBmiObese;

  @NonNull
  public final MaterialTextView tvBmiOverweight;

  @NonNull
  public final MaterialTextView tvBmiTitle;

  @NonNull
  public final MaterialTextView tvBmiTooltip;

  @NonNull
  public final AppCompatTextView tvExercise;

  @NonNull
  public final AppCompatTextView tvExerciseValue;

  @NonNull
  public final AppCompatTextView tvLifestyle;

  @NonNull
  public final AppCompatTextView tvLifestyleValue;

  @NonNull
  public final MaterialTextView tvSummeryDescription;

  /**
   * tvSummeryEmoji has the plain TextView type, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView tvSummeryEmoji;

  @NonNull
  public final MaterialTextView tvSummeryTitle;

  /**
   * vBmiProgress, vProgressAncher and vSummaryBackground have the plain View type, so only View
   * members are available on them without a cast.
   */
  @NonNull
  public final View vBmiProgress;

  /**
   * Despite the v prefix it shares with the plain View fields, this one is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView vBmiProgressDrawing;

  @NonNull
  public final View vProgressAncher;

  @NonNull
  public final View vSummaryBackground;

  /**
   * The constructor is private, so instances come only from bind, where all 24 arguments have
   * already been checked as non-null. The argument order must match the call in bind, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ViewObFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivHuman, @NonNull ConstraintLayout layoutBmi,
      @NonNull LinearLayoutCompat layoutBmiScale, @NonNull AppCompatTextView tvActivityLevel,
      @NonNull AppCompatTextView tvActivityLevelValue, @NonNull MaterialTextView tvBmiNormal,
      @NonNull MaterialTextView tvBmiObese, @NonNull MaterialTextView tvBmiOverweight,
      @NonNull MaterialTextView tvBmiTitle, @NonNull MaterialTextView tvBmiTooltip,
      @NonNull AppCompatTextView tvExercise, @NonNull AppCompatTextView tvExerciseValue,
      @NonNull AppCompatTextView tvLifestyle, @NonNull AppCompatTextView tvLifestyleValue,
      @NonNull MaterialTextView tvSummeryDescription, @NonNull TextView tvSummeryEmoji,
      @NonNull MaterialTextView tvSummeryTitle, @NonNull View vBmiProgress,
      @NonNull AppCompatImageView vBmiProgressDrawing, @NonNull View vProgressAncher,
      @NonNull View vSummaryBackground) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivHuman = ivHuman;
    this.layoutBmi = layoutBmi;
    this.layoutBmiScale = layoutBmiScale;
    this.tvActivityLevel = tvActivityLevel;
    this.tvActivityLevelValue = tvActivityLevelValue;
    this.tvBmiNormal = tvBmiNormal;
    this.tvBmiObese = tvBmiObese;
    this.tvBmiOverweight = tvBmiOverweight;
    this.tvBmiTitle = tvBmiTitle;
    this.tvBmiTooltip = tvBmiTooltip;
    this.tvExercise = tvExercise;
    this.tvExerciseValue = tvExerciseValue;
    this.tvLifestyle = tvLifestyle;
    this.tvLifestyleValue = tvLifestyleValue;
    this.tvSummeryDescription = tvSummeryDescription;
    this.tvSummeryEmoji = tvSummeryEmoji;
    this.tvSummeryTitle = tvSummeryTitle;
    this.vBmiProgress = vBmiProgress;
    this.vBmiProgressDrawing = vBmiProgressDrawing;
    this.vProgressAncher = vProgressAncher;
    this.vSummaryBackground = vSummaryBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewObFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewObFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent set to true needs a non-null
    // parent, because only addView attaches the root.
    View root = inflater.inflate(R.layout.view_ob_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewObFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written and stop at the first failure. For example, if
    // layout_bmi (the fourth lookup) is missing, the break leaves id as R.id.layout_bmi, so the
    // message names that view and the 19 lookups after it never run.
    missingId: {
      id = R.id.guideline_end;
      // The generic return type is cast at this assignment. So a view found under this id but of
      // another type fails here with ClassCastException, not with the missing-view error.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_human;
      AppCompatImageView ivHuman = ViewBindings.findChildViewById(rootView, id);
      if (ivHuman == null) {
        break missingId;
      }

      id = R.id.layout_bmi;
      ConstraintLayout layoutBmi = ViewBindings.findChildViewById(rootView, id);
      if (layoutBmi == null) {
        break missingId;
      }

      id = R.id.layout_bmi_scale;
      LinearLayoutCompat layoutBmiScale = ViewBindings.findChildViewById(rootView, id);
      if (layoutBmiScale == null) {
        break missingId;
      }

      id = R.id.tv_activity_level;
      AppCompatTextView tvActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevel == null) {
        break missingId;
      }

      id = R.id.tv_activity_level_value;
      AppCompatTextView tvActivityLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_bmi_normal;
      MaterialTextView tvBmiNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiNormal == null) {
        break missingId;
      }

      id = R.id.tv_bmi_obese;
      MaterialTextView tvBmiObese = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiObese == null) {
        break missingId;
      }

      id = R.id.tv_bmi_overweight;
      MaterialTextView tvBmiOverweight = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiOverweight == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      MaterialTextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_tooltip;
      MaterialTextView tvBmiTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTooltip == null) {
        break missingId;
      }

      id = R.id.tv_exercise;
      AppCompatTextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_exercise_value;
      AppCompatTextView tvExerciseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseValue == null) {
        break missingId;
      }

      id = R.id.tv_lifestyle;
      AppCompatTextView tvLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifestyle == null) {
        break missingId;
      }

      id = R.id.tv_lifestyle_value;
      AppCompatTextView tvLifestyleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLifestyleValue == null) {
        break missingId;
      }

      id = R.id.tv_summery_description;
      MaterialTextView tvSummeryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSummeryDescription == null) {
        break missingId;
      }

      id = R.id.tv_summery_emoji;
      TextView tvSummeryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvSummeryEmoji == null) {
        break missingId;
      }

      id = R.id.tv_summery_title;
      MaterialTextView tvSummeryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummeryTitle == null) {
        break missingId;
      }

      id = R.id.v_bmi_progress;
      View vBmiProgress = ViewBindings.findChildViewById(rootView, id);
      if (vBmiProgress == null) {
        break missingId;
      }

      id = R.id.v_bmi_progress_drawing;
      AppCompatImageView vBmiProgressDrawing = ViewBindings.findChildViewById(rootView, id);
      if (vBmiProgressDrawing == null) {
        break missingId;
      }

      id = R.id.v_progress_ancher;
      View vProgressAncher = ViewBindings.findChildViewById(rootView, id);
      if (vProgressAncher == null) {
        break missingId;
      }

      id = R.id.v_summary_background;
      View vSummaryBackground = ViewBindings.findChildViewById(rootView, id);
      if (vSummaryBackground == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // fails here with ClassCastException, and only when all 23 lookups have succeeded.
      return new ViewObFeedbackBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          ivHuman, layoutBmi, layoutBmiScale, tvActivityLevel, tvActivityLevelValue, tvBmiNormal,
          tvBmiObese, tvBmiOverweight, tvBmiTitle, tvBmiTooltip, tvExercise, tvExerciseValue,
          tvLifestyle, tvLifestyleValue, tvSummeryDescription, tvSummeryEmoji, tvSummeryTitle,
          vBmiProgress, vBmiProgressDrawing, vProgressAncher, vSummaryBackground);
    }
    // getResourceName gives the full package:type/entry name, so the exception message points to
    // the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
