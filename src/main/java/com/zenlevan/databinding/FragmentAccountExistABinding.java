/*
 * Binds the fragment_account_exist_a layout: inflate builds it, and bind finds two ButtonPrimary
 * buttons, an ImageView and two TextViews under a ConstraintLayout root, keeping them in final
 * fields. bind checks the children in a fixed order and throws on the first one that is absent, so
 * no partly filled binding is ever returned.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.zenlevan.components.legacy.buttons.ButtonPrimary;

public final class FragmentAccountExistABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnNo;

  @NonNull
  public final ButtonPrimary btnYes;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentAccountExistABinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnNo, @NonNull ButtonPrimary btnYes, @NonNull ImageView ivMain,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivMain = ivMain;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountExistABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountExistABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the method still
    // returns the inflated root.
    View root = inflater.inflate(R.layout.fragment_account_exist_a, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountExistABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null leaves the block by break, and id then holds the id that
    // failed.
    missingId: {
      id = R.id.btn_no;
      // findChildViewById returns the view typed by the assignment, so a view of the wrong class
      // under this id throws ClassCastException.
      ButtonPrimary btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ButtonPrimary btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAccountExistABinding((ConstraintLayout) rootView, btnNo, btnYes, ivMain,
          tvMessage, tvTitle);
    }
    // For example, if only tv_title is absent, all four earlier lookups succeed, id ends as
    // R.id.tv_title, and the message names package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
