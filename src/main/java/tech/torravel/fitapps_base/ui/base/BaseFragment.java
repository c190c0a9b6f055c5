/*
 * Gives screens a fragment base that inflates a layout given by resource id and forwards onStart
 * to the overridable onFragmentStart hook. Once the root view exists, it installs a window-insets
 * listener on that view, and applyPadding sets padding on the same root view.
 */
package tech.torravel.fitapps_base.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    public void onFragmentStart() {
        // Override this method
        // if you want to do something on fragment start
    }

    /**
     * Subclasses must call super here, or the insets listener is never installed on their root
     * view.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new BaseFragmentInsetsListener(this));
        // Requests a fresh insets pass so the listener just attached receives insets even if the
        // view already had its first dispatch.
        view.requestApplyInsets();
    }

    public void applyPadding(int startPadding, int topPadding,
                             int endPadding, int bottomPadding) {
        View rootView = getView();
        // getView is null before the view is created and after it is destroyed, so the call then
        // does nothing.
        if (rootView != null) {
            rootView.setPadding(startPadding, topPadding, endPadding, bottomPadding);
        }
    }

}
