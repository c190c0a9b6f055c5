/*
 * Binds the dialog_message layout: inflate builds it, and bind finds four MaterialTextView
 * children, two buttons and two text fields, under a LinearLayoutCompat root and keeps them in
 * final fields. A binding is returned only when all four are found; otherwise bind throws, naming
 * the first absent id.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView btnLeft;

  @NonNull
  public final MaterialTextView btnRight;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  private DialogMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView btnLeft, @NonNull MaterialTextView btnRight,
      @NonNull MaterialTextView txtMessage, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives correct layout params while keeping the
    // inflated view, not the parent, as the value returned.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks out with id still set to that child's id, which the lines after the
    // block turn into an error message.
    missingId: {
      id = R.id.btn_left;
      MaterialTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      MaterialTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.txt_message;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new DialogMessageBinding((LinearLayoutCompat) rootView, btnLeft, btnRight, txtMessage,
          txtTitle);
    }
    // Example: if txt_message is missing, btn_left and btn_right are found, id is
    // R.id.txt_message, and the message reads Missing required view with ID: followed by
    // package:id/txt_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
