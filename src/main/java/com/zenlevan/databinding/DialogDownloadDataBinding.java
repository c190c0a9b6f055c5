/*
 * Binds the dialog_download_data layout, a LinearLayout root holding a text input layout and its
 * edit text. bind resolves both children by id and either returns a binding with both set or
 * throws a NullPointerException naming the id that could not be found; inflate just builds the
 * tree and defers to bind.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file 'dialog_download_data.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class DialogDownloadDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout mdInputLayout;

  @NonNull
  public final TextInputEditText mdInputMessage;

  private DialogDownloadDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout mdInputLayout, @NonNull TextInputEditText mdInputMessage) {
    this.rootView = rootView;
    this.mdInputLayout = mdInputLayout;
    this.mdInputMessage = mdInputMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than parent,
    // which is the view bind must receive; when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_download_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadDataBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      id = R.id.md_input_layout;
      TextInputLayout mdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mdInputLayout == null) {
        break missingId;
      }

      id = R.id.md_input_message;
      TextInputEditText mdInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (mdInputMessage == null) {
        break missingId;
      }

      return new DialogDownloadDataBinding((LinearLayout) rootView, mdInputLayout, mdInputMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as text, for instance ending in md_input_message when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
