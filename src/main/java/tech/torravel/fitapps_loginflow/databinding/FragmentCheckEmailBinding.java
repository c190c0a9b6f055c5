/*
 * Binds the check-email screen, whose root is a ConstraintLayout holding an open-mail button, a
 * toolbar and title and description text views. Both inflate overloads build fragment_check_email
 * without attaching, add it to the parent only when asked, and pass the new root to bind. bind
 * looks up the four ids in a fixed order, builds the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first missing id. The root is cast to
 * ConstraintLayout only after every lookup succeeds.
 */
package tech.torravel.fitapps_loginflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_loginflow.R;

public final class FragmentCheckEmailBinding implements ViewBinding {
    /**
     * Layout root; getRoot returns it typed as ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;
    @NonNull public final MaterialButton btnOpenMail;
    @NonNull public final Toolbar toolbar;
    @NonNull public final MaterialTextView txtCheckEmailDesc;
    @NonNull public final MaterialTextView txtCheckEmailTitle;

    private FragmentCheckEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnOpenMail, @NonNull Toolbar toolbar,
            @NonNull MaterialTextView txtCheckEmailDesc,
            @NonNull MaterialTextView txtCheckEmailTitle) {
        this.rootView = rootView;
        this.btnOpenMail = btnOpenMail;
        this.toolbar = toolbar;
        this.txtCheckEmailDesc = txtCheckEmailDesc;
        this.txtCheckEmailTitle = txtCheckEmailTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root is detached and the caller decides where to
        // add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_check_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckEmailBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_open_mail;
            MaterialButton btnOpenMail = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenMail == null) {
                break missingId;
            }

            // The toolbar id is the same R.id.toolbar used by the login layout; the lookup
            // searches only under this rootView, so it resolves to this screen's toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_check_email_desc;
            MaterialTextView txtCheckEmailDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtCheckEmailDesc == null) {
                break missingId;
            }

            id = R.id.txt_check_email_title;
            MaterialTextView txtCheckEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCheckEmailTitle == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a root that is not a ConstraintLayout but has
            // every id fails here with ClassCastException.
            return new FragmentCheckEmailBinding((ConstraintLayout) rootView, btnOpenMail, toolbar,
                    txtCheckEmailDesc, txtCheckEmailTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
