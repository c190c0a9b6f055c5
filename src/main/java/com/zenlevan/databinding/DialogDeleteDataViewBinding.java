/*
 * Binds the dialog_delete_data_view layout: a LinearLayout root holding a text input layout, its
 * edit text and a description TextView. bind looks up the three children by id and fails with a
 * NullPointerException naming the first absent one, so a successful binding always has all three
 * fields non-null. inflate only produces the view tree and delegates to bind.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file 'dialog_delete_data_view.xml' variations:
 * <ul>
 * <li>layout</li>
 * </ul>
**/
public final class DialogDeleteDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout mdInputLayout;

  @NonNull
  public final TextInputEditText mdInputMessage;

  @NonNull
  public final TextView tvDeleteDescription;

  private DialogDeleteDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout mdInputLayout, @NonNull TextInputEditText mdInputMessage,
      @NonNull TextView tvDeleteDescription) {
    this.rootView = rootView;
    this.mdInputLayout = mdInputLayout;
    this.mdInputMessage = mdInputMessage;
    this.tvDeleteDescription = tvDeleteDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, not parent;
    // attaching is done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDataViewBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // Lookups run in a fixed order and id is overwritten before each, so after a break id holds
    // exactly the lookup that failed; for example, if md_input_layout is found but
    // md_input_message is not, the message names md_input_message and tv_delete_description is
    // never searched.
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

      id = R.id.tv_delete_description;
      TextView tvDeleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDescription == null) {
        break missingId;
      }

      return new DialogDeleteDataViewBinding((LinearLayout) rootView, mdInputLayout, mdInputMessage,
          tvDeleteDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
