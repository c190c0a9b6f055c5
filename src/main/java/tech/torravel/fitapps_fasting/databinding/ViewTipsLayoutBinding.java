/*
 * Gives typed access to a tips section: a LinearLayout list area plus title and subtitle text
 * views from view_tips_layout. inflate places the layout's views inside a required parent and
 * binds that parent, so getRoot returns the caller's parent. bind resolves layout_tips,
 * tv_subtitle and tv_title in that order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package tech.torravel.fitapps_fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_fasting.R;

public final class ViewTipsLayoutBinding implements ViewBinding {
    private final View rootView;
    @NonNull public final LinearLayout layoutTips;
    @NonNull public final AppCompatTextView tvSubtitle;
    @NonNull public final AppCompatTextView tvTitle;

    private ViewTipsLayoutBinding(@NonNull View rootView, @NonNull LinearLayout layoutTips,
            @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.layoutTips = layoutTips;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the views need a container to be added to,
        // and that container becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_tips_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTipsLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            // layout_tips is checked first, so a root missing both it and tv_title reports
            // layout_tips.
            id = R.id.layout_tips;
            LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTips == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewTipsLayoutBinding(rootView, layoutTips, tvSubtitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
