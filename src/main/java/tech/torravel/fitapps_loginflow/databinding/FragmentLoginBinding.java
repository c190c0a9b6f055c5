/*
 * Holds typed references to eleven views of the login screen under a ConstraintLayout root: email
 * and password edit texts with their TextInputLayout wrappers, a login button, a FrameLayout, a
 * progress bar, a toolbar and three text views. inflate creates fragment_login detached, attaches
 * it to the parent only on request, and hands the root to bind. bind resolves the eleven ids in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent id, so one call reports at most one missing view.
 */
package tech.torravel.fitapps_loginflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull public final MaterialButton btnLogin;
    /**
     * Each edit text and its TextInputLayout wrapper are separate fields found by separate ids,
     * editEmail and inputFieldEmail for example; both must exist for bind to succeed.
     */
    @NonNull public final TextInputEditText editEmail;
    @NonNull public final TextInputEditText editPassword;
    @NonNull public final TextInputLayout inputFieldEmail;
    @NonNull public final TextInputLayout inputFieldPassword;
    @NonNull public final FrameLayout layoutLoginBtn;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final MaterialTextView txtLoginDesc;
    @NonNull public final MaterialTextView txtLoginTitle;
    @NonNull public final MaterialTextView txtResetPassword;

    /**
     * Private, so instances come only from bind, which returns only after every view has passed
     * its null check.
     */
    private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnLogin, @NonNull TextInputEditText editEmail,
            @NonNull TextInputEditText editPassword, @NonNull TextInputLayout inputFieldEmail,
            @NonNull TextInputLayout inputFieldPassword, @NonNull FrameLayout layoutLoginBtn,
            @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
            @NonNull MaterialTextView txtLoginDesc, @NonNull MaterialTextView txtLoginTitle,
            @NonNull MaterialTextView txtResetPassword) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.inputFieldEmail = inputFieldEmail;
        this.inputFieldPassword = inputFieldPassword;
        this.layoutLoginBtn = layoutLoginBtn;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txtLoginDesc = txtLoginDesc;
        this.txtLoginTitle = txtLoginTitle;
        this.txtResetPassword = txtResetPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent supplies layout params, and the caller attaches the root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so inflate returns the layout root, not the parent; attaching
        // happens through addView below.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            // Lookup order matters only for the error: if both progress_bar and txt_login_title
            // are absent, progress_bar is checked earlier and is the one named.
            id = R.id.btn_login;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.edit_email;
            TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_password;
            TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.input_field_email;
            TextInputLayout inputFieldEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldEmail == null) {
                break missingId;
            }

            id = R.id.input_field_password;
            TextInputLayout inputFieldPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputFieldPassword == null) {
                break missingId;
            }

            id = R.id.layout_login_btn;
            FrameLayout layoutLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoginBtn == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Searched under rootView like every other id, so the toolbar id shared with the
            // check-email layout resolves to this layout's toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_login_desc;
            MaterialTextView txtLoginDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtLoginDesc == null) {
                break missingId;
            }

            id = R.id.txt_login_title;
            MaterialTextView txtLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtLoginTitle == null) {
                break missingId;
            }

            id = R.id.txt_reset_password;
            MaterialTextView txtResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtResetPassword == null) {
                break missingId;
            }

            // rootView is cast only now; a root that is not a ConstraintLayout but has all eleven
            // ids fails with ClassCastException at this point.
            return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, editEmail,
                    editPassword, inputFieldEmail, inputFieldPassword, layoutLoginBtn, progressBar,
                    toolbar, txtLoginDesc, txtLoginTitle, txtResetPassword);
        }
        // The name is read from rootView's resources in package:type/entry form, giving text such
        // as one ending in id/progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
