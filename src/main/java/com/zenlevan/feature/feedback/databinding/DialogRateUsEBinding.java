/*
 * Holds typed references to the views of the dialog_rate_us_e layout. inflate builds the layout
 * and passes its root to bind. bind looks up each of the thirteen required child views by id and
 * stops at the first one that is absent, throwing with that view's resource name. The resulting
 * object exposes the views as final fields and the FrameLayout root through getRoot.
 */
package com.zenlevan.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.feature.feedback.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_core_android.ui.widgets.rating_bar.CustomRatingBar;

public final class DialogRateUsEBinding implements ViewBinding {
  /**
   * Set to the view passed to bind after a cast to FrameLayout, so the layout root must be a
   * FrameLayout or bind throws ClassCastException.
   */
  private final FrameLayout rootView;

  public final MaterialButton btnRate;

  public final MaterialButton btnSend;

  public final ConstraintLayout containerFeedback;

  public final ConstraintLayout containerQuestion;

  public final AppCompatEditText editFeedback;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final CustomRatingBar ratingBar;

  public final TextView txtEmoji;

  public final MaterialTextView txtFeedback;

  public final MaterialTextView txtMessage;

  public final MaterialTextView txtTheBest;

  public final MaterialTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private DialogRateUsEBinding(FrameLayout rootView, MaterialButton btnRate,
      MaterialButton btnSend, ConstraintLayout containerFeedback,
      ConstraintLayout containerQuestion, AppCompatEditText editFeedback,
      ImageView imageView, ProgressBar progressBar,
      CustomRatingBar ratingBar, TextView txtEmoji,
      MaterialTextView txtFeedback, MaterialTextView txtMessage,
      MaterialTextView txtTheBest, MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.btnSend = btnSend;
    this.containerFeedback = containerFeedback;
    this.containerQuestion = containerQuestion;
    this.editFeedback = editFeedback;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.txtEmoji = txtEmoji;
    this.txtFeedback = txtFeedback;
    this.txtMessage = txtMessage;
    this.txtTheBest = txtTheBest;
    this.txtTitle = txtTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogRateUsEBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static DialogRateUsEBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below. This way root is the
    // layout's own root; passing true here would return the parent instead, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.dialog_rate_us_e, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares bind's failure behaviour: a missing child id throws NullPointerException after the
    // view has already been added to parent, if attachToParent was true.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id of the first missing child. A found view whose class
   * does not match its declared type fails with ClassCastException at the assignment instead.
   */
  public static DialogRateUsEBinding bind(View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // id is reassigned before each lookup, so on exit it holds the id that failed. For example, if
    // btn_rate is found but btn_send is not, the block exits with id equal to R.id.btn_send and
    // only that name is reported.
    missingId: {
      id = R.id.btn_rate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container_feedback;
      ConstraintLayout containerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (containerFeedback == null) {
        break missingId;
      }

      id = R.id.container_question;
      ConstraintLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = R.id.edit_feedback;
      AppCompatEditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_emoji;
      TextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txt_feedback;
      MaterialTextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txt_message;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_the_best;
      MaterialTextView txtTheBest = ViewBindings.findChildViewById(rootView, id);
      if (txtTheBest == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. Arguments follow the constructor's
      // parameter order, so reordering either side silently swaps fields of the same type.
      return new DialogRateUsEBinding((FrameLayout) rootView, btnRate, btnSend, containerFeedback,
          containerQuestion, editFeedback, imageView, progressBar, ratingBar, txtEmoji,
          txtFeedback, txtMessage, txtTheBest, txtTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/btn_send, so the
    // message names the view. getResources().getResourceName itself throws
    // Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
