/*
 * Wraps the auth screen layout, whose root is itself a FragmentContainerView, so the one exposed
 * view and the root are the same object. inflate builds activity_auth, adds it to a parent only on
 * request and passes it to bind, which does no id lookup.
 */
package tech.torravel.fitapps_loginflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tech.torravel.fitapps_loginflow.R;

public final class ActivityAuthBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    @NonNull public final FragmentContainerView fragmentContainer;

    private ActivityAuthBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        // A null root fails with the message "rootView"; a root that is not a
        // FragmentContainerView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new ActivityAuthBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
