/*
 * Binds the views of a comment card layout whose own root is a ConstraintLayout, unlike bindings
 * that merge into a parent. The inflate overloads build a detached view tree, add it to the parent
 * only on request, and then bind the tree's own root. bind looks up six IDs in order and throws a
 * NullPointerException naming the first one missing. Once all six are found it casts the root to
 * ConstraintLayout for the stored field.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewTrustpilotCommentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers of getRoot get the layout class without a cast; bind's
   * cast is what fills it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdPersonInitials;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgTrustpilotRating;

  @NonNull
  public final MaterialTextView tvCommentText;

  @NonNull
  public final MaterialTextView tvPersonInitials;

  @NonNull
  public final MaterialTextView tvPersonName;

  private ViewTrustpilotCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crdPersonInitials, @NonNull AppCompatImageView imgAvatar,
      @NonNull AppCompatImageView imgTrustpilotRating, @NonNull MaterialTextView tvCommentText,
      @NonNull MaterialTextView tvPersonInitials, @NonNull MaterialTextView tvPersonName) {
    this.rootView = rootView;
    this.crdPersonInitials = crdPersonInitials;
    this.imgAvatar = imgAvatar;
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
  public static ViewTrustpilotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any parent and is left
    // unattached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrustpilotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root's
    // layout attributes, but it returns the layout's own root instead of parent.
    View root = inflater.inflate(R.layout.view_trustpilot_comment, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException,
    // so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrustpilotCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so after a break id holds the missing one;
    // crd_person_initials is checked first and tv_person_name last.
    missingId: {
      id = R.id.crd_person_initials;
      MaterialCardView crdPersonInitials = ViewBindings.findChildViewById(rootView, id);
      if (crdPersonInitials == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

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

      // The cast runs only after all six lookups succeed. A root that is not a ConstraintLayout
      // then fails with a ClassCastException rather than the missing-view message.
      return new ViewTrustpilotCommentBinding((ConstraintLayout) rootView, crdPersonInitials,
          imgAvatar, imgTrustpilotRating, tvCommentText, tvPersonInitials, tvPersonName);
    }
    // getResourceName gives the package:type/entry name for the failing ID, so the message names a
    // layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
