/*
 * Inflates the fragment_reset_password layout and holds typed references to its root and seven
 * child views. Both inflate overloads end in bind, which looks up each required child by ID in a
 * fixed order. If every child is found, bind builds the binding; otherwise it stops at the first
 * missing child and throws a NullPointerException naming that ID. The public fields are set once
 * in the private constructor and never reassigned.
 */
package tech.torravel.fitapps_loginflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_loginflow.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout inputFieldEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtResetPasswordDesc;

  @NonNull
  public final MaterialTextView txtResetPasswordTitle;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText editEmail,
      @NonNull TextInputLayout inputFieldEmail, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView txtResetPasswordDesc,
      @NonNull MaterialTextView txtResetPasswordTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editEmail = editEmail;
    this.inputFieldEmail = inputFieldEmail;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtResetPasswordDesc = txtResetPasswordDesc;
    this.txtResetPasswordTitle = txtResetPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the binding controls attachment itself; passing parent still
    // lets the inflater build fitting layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a fully
    // successful run reaches the return.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.input_field_email;
      TextInputLayout inputFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEmail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_reset_password_desc;
      MaterialTextView txtResetPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPasswordDesc == null) {
        break missingId;
      }

      id = R.id.txt_reset_password_title;
      MaterialTextView txtResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPasswordTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, btnSend, editEmail,
          inputFieldEmail, progressBar, toolbar, txtResetPasswordDesc, txtResetPasswordTitle);
    }
    // Turns the numeric ID into its resource name for the message; for example, if edit_email is
    // absent, id still equals R.id.edit_email and its name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
