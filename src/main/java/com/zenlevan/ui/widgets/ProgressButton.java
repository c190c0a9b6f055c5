/*
 * Displays a progress bar behind a text label. The label shows a number with a percent sign while
 * progress is below the maximum, and a styled completion text once progress reaches it. The
 * constructor inflates and checks the two child views, reads the text and maximum from attributes,
 * and starts the bar full with the completion text. setProgress then updates the label and the bar
 * together.
 */
package com.zenlevan.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.Styleables;
import app.core.databinding.ViewButtonProgressBinding;

import com.google.android.material.textview.MaterialTextView;

import l0.t.c.j;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class ProgressButton extends FrameLayout {
   public final ViewButtonProgressBinding binding;
   public final String completedText;

   public ProgressButton(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      j.e(context, "context");
      LayoutInflater.from(context).inflate(R.layout.view_button_progress, this);
      int missingId = R.id.progress;
      ProgressBar progressBar = (ProgressBar)this.findViewById(R.id.progress);
      if (progressBar != null) {
         missingId = R.id.tv_text;
         MaterialTextView tvText = (MaterialTextView)this.findViewById(R.id.tv_text);
         if (tvText != null) {
            ViewButtonProgressBinding inflatedBinding = new ViewButtonProgressBinding(this, progressBar, tvText);
            j.d(inflatedBinding, "ViewButtonProgressBindin…ater.from(context), this)");
            this.binding = inflatedBinding;
            TypedArray styles = context.obtainStyledAttributes(attrs, Styleables.ProgressButton, 0, 0);
            j.d(styles, "context.obtainStyledAttr…gressButton, defStyle, 0)");
            // An absent text attribute becomes an empty string, so completedText is never null.
            String styledText = styles.getString(1);
            String text = styledText;
            if (styledText == null) {
               text = "";
            }

            this.completedText = text;
            TextView textView = this.binding.tvText;
            j.d(textView, "binding.tvText");
            textView.setText((CharSequence)this.completedText);
            // The maximum defaults to 100 when it is not styled. Setting progress to the maximum
            // here makes the button first appear complete.
            int max = styles.getInt(0, 100);
            ProgressBar progress = this.binding.progress;
            j.d(progress, "binding.progress");
            progress.setMax(max);
            progress = this.binding.progress;
            j.d(progress, "binding.progress");
            progress.setProgress(max);
            styles.recycle();
            return;
         }
      }

      String resourceName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setProgress(int progress) {
      TextView textView = this.binding.tvText;
      j.d(textView, "binding.tvText");
      ProgressBar progressBar = this.binding.progress;
      j.d(progressBar, "binding.progress");
      String text;
      // Any value at or above the maximum shows completedText. Below it, the raw number gets a
      // percent sign without rescaling, so 42 shows as "42%" whatever the maximum is.
      if (progress >= progressBar.getMax()) {
         text = this.completedText;
      } else {
         text = progress + "%";
      }

      textView.setText((CharSequence)text);
      progressBar = this.binding.progress;
      j.d(progressBar, "binding.progress");
      progressBar.setProgress(progress);
   }
}
