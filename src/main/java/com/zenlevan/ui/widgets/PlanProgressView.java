/*
 * Shows plan workout progress as a bar out of 30 with a "value/max" label, and switches to a
 * completed layout with two emoji and a done text once the count reaches the maximum. The
 * constructor inflates the layout, checks that each of the five child views exists and wraps them
 * in a binding. setProgress turns a fraction into a count, toggles between the two layouts, colors
 * part of the label and animates the bar to the count.
 */
package com.zenlevan.ui.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.databinding.ViewPlanProgressBinding;
import app.core.ui.ProgressAnimations;

import common.util.ext.view.ViewExtensionsKt;

import l0.t.c.j;
import l0.z.e;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class PlanProgressView extends ConstraintLayout {
   public final ViewPlanProgressBinding binding;

   public PlanProgressView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      j.e(context, "context");
      LayoutInflater.from(context).inflate(R.layout.view_plan_progress, this);
      // missingId tracks the view currently being looked up, so the exception after the nested
      // checks names the first absent one.
      int missingId = R.id.progressView;
      ProgressBar progressView = (ProgressBar)this.findViewById(R.id.progressView);
      if (progressView != null) {
         missingId = R.id.tvEmojiLeft;
         TextView tvEmojiLeft = (TextView)this.findViewById(R.id.tvEmojiLeft);
         if (tvEmojiLeft != null) {
            missingId = R.id.tvEmojiRight;
            TextView tvEmojiRight = (TextView)this.findViewById(R.id.tvEmojiRight);
            if (tvEmojiRight != null) {
               missingId = R.id.tvProgress;
               TextView tvProgress = (TextView)this.findViewById(R.id.tvProgress);
               if (tvProgress != null) {
                  missingId = R.id.tvProgressDone;
                  TextView tvProgressDone = (TextView)this.findViewById(R.id.tvProgressDone);
                  if (tvProgressDone != null) {
                     ViewPlanProgressBinding inflatedBinding = new ViewPlanProgressBinding(
                        this, progressView, tvEmojiLeft, tvEmojiRight, tvProgress, tvProgressDone);
                     j.d(inflatedBinding, "ViewPlanProgressBinding.…ater.from(context), this)");
                     this.binding = inflatedBinding;
                     ProgressBar progressBar = this.binding.progressView;
                     j.d(progressBar, "binding.progressView");
                     // The maximum of 30 sets the bar's resolution. getMax reads it back, so every
                     // scaling in setProgress follows this value.
                     progressBar.setMax(30);
                     return;
                  }
               }
            }
         }
      }

      String resourceName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final int getMax() {
      ProgressBar progressBar = this.binding.progressView;
      j.d(progressBar, "binding.progressView");
      return progressBar.getMax();
   }

   /**
    * progress is a fraction of the maximum. For example, 0.5 gives a count of 15, which is below
    * 30, so the bar and label show. A value of 1.0 or more gives at least 30 and shows the
    * completed layout.
    */
   public final void setProgress(float progress) {
      int progressValue = ViewExtensionsKt.roundToInt(progress * (float)this.getMax());
      boolean inProgress = false;
      if (progressValue < this.getMax()) {
         inProgress = true;
      }

      ViewPlanProgressBinding views = this.binding;
      // The view is clickable only in the completed state.
      this.setClickable(inProgress ^ true);
      TextView tvProgress = views.tvProgress;
      j.d(tvProgress, "tvProgress");
      // 0 and 8 are View.VISIBLE and View.GONE. The bar and label take one value and the emoji and
      // done text take the other, so exactly one group shows.
      byte visibility;
      if (inProgress) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      tvProgress.setVisibility(visibility);
      ProgressBar progressView = views.progressView;
      j.d(progressView, "progressView");
      if (inProgress) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      progressView.setVisibility(visibility);
      TextView tvEmojiLeft = views.tvEmojiLeft;
      j.d(tvEmojiLeft, "tvEmojiLeft");
      if (inProgress) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      tvEmojiLeft.setVisibility(visibility);
      TextView tvEmojiRight = views.tvEmojiRight;
      j.d(tvEmojiRight, "tvEmojiRight");
      if (inProgress) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      tvEmojiRight.setVisibility(visibility);
      TextView tvProgressDone = views.tvProgressDone;
      j.d(tvProgressDone, "tvProgressDone");
      if (inProgress) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      tvProgressDone.setVisibility(visibility);
      String text = this.getResources().getString(R.string.plan_workout_progress, progressValue, this.getMax());
      j.d(text, "resources.getString(R.st…ress, progress, getMax())");
      // Highlight the progress value up to the "/" separator.
      int valueStart = e.l(text, String.valueOf(progressValue), 0, false, 6);
      int slashIndex = e.l(text, "/", 0, false, 6);
      Context context = this.getContext();
      j.d(context, "context");
      int highlightColor = ViewExtensionsKt.getColorCompat(context, R.color.orange);
      ForegroundColorSpan span = new ForegroundColorSpan(highlightColor);
      SpannableString spannable = new SpannableString((CharSequence)text);
      int spanStart;
      // The span start falls back to 0 when valueStart is negative or lies after the slash, so the
      // colored range always ends at slashIndex.
      if (valueStart >= 0 && valueStart <= slashIndex) {
         spanStart = valueStart;
      } else {
         spanStart = 0;
      }

      spannable.setSpan(span, spanStart, slashIndex, 33);
      TextView progressText = this.binding.tvProgress;
      j.d(progressText, "binding.tvProgress");
      progressText.setText((CharSequence)spannable);
      ProgressBar progressBar = this.binding.progressView;
      j.d(progressBar, "binding.progressView");
      // The bar is animated to the rounded count rather than set directly, while the label already
      // shows the final value.
      ProgressAnimations.animateProgress(progressBar, progressValue, 0L, 2);
   }
}
