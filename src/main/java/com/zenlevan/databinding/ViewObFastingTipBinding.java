/*
 * Binds the view_ob_fasting_tip layout, a ConstraintLayout root holding an emoji image and two
 * text views. bind resolves img_emoji, main_message and second_message in that order, building the
 * binding only when all three exist and otherwise throwing a NullPointerException that names the
 * first missing id; inflate creates the tree and defers to bind.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;

/**
 * A view binding class for the layout file 'view_ob_fasting_tip.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class ViewObFastingTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmoji;

  @NonNull
  public final AppCompatTextView mainMessage;

  @NonNull
  public final AppCompatTextView secondMessage;

  private ViewObFastingTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmoji, @NonNull AppCompatTextView mainMessage,
      @NonNull AppCompatTextView secondMessage) {
    this.rootView = rootView;
    this.imgEmoji = imgEmoji;
    this.mainMessage = mainMessage;
    this.secondMessage = secondMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewObFastingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewObFastingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind requires;
    // with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_ob_fasting_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewObFastingTipBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // Each lookup overwrites id first, so at a break id is the failed view's id; for example, if
    // only second_message is absent, both earlier lookups succeed and the message names
    // second_message.
    missingId: {
      id = R.id.img_emoji;
      AppCompatImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.main_message;
      AppCompatTextView mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.second_message;
      AppCompatTextView secondMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondMessage == null) {
        break missingId;
      }

      return new ViewObFastingTipBinding((ConstraintLayout) rootView, imgEmoji, mainMessage,
          secondMessage);
    }
    // getResourceName converts the numeric id into its resource name text, so the failure names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
