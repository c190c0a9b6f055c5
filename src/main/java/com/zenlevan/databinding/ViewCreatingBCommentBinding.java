/*
 * Holds typed references to the four views of a comment card: a rating image, plus text views for
 * the comment, the initials and the name. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id, in a fixed order, and builds the holder only when all four
 * are found. Otherwise it throws, naming the first missing view.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCreatingBCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTrustpilotRating;

  @NonNull
  public final MaterialTextView tvCommentText;

  @NonNull
  public final MaterialTextView tvPersonInitials;

  @NonNull
  public final MaterialTextView tvPersonName;

  private ViewCreatingBCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTrustpilotRating, @NonNull MaterialTextView tvCommentText,
      @NonNull MaterialTextView tvPersonInitials, @NonNull MaterialTextView tvPersonName) {
    this.rootView = rootView;
    this.imgTrustpilotRating = imgTrustpilotRating;
    this.tvCommentText = tvCommentText;
    this.tvPersonInitials = tvPersonInitials;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreatingBCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreatingBCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false only gives the root layout params that match the
    // parent. The explicit addView does the attaching, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_creating_b_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreatingBCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to a single error path. id is reassigned before
    // each lookup, so after a break it holds the id that just failed. For example, if
    // tv_comment_text is absent, the break leaves id set to it and the message names that view. In
    // that case tv_person_initials and tv_person_name are never searched.
    missingId: {
      id = R.id.img_trustpilot_rating;
      AppCompatImageView imgTrustpilotRating = ViewBindings.findChildViewById(rootView, id);
      if (imgTrustpilotRating == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      MaterialTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_person_initials;
      MaterialTextView tvPersonInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInitials == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      MaterialTextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view error.
      return new ViewCreatingBCommentBinding((ConstraintLayout) rootView, imgTrustpilotRating,
          tvCommentText, tvPersonInitials, tvPersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
