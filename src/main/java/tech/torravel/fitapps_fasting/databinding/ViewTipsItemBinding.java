/*
 * Binds one tips item whose layout root is a LinearLayout holding an icon and a text view. Both
 * inflate overloads build view_tips_item without attaching, add it to the parent only when asked,
 * and pass the new root to bind. bind uses the same root object for both rootView and container
 * and requires img_icon and tv_text, naming the first missing one by resource name.
 */
package tech.torravel.fitapps_fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_fasting.R;

public final class ViewTipsItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    @NonNull public final LinearLayout container;
    @NonNull public final AppCompatImageView imgIcon;
    @NonNull public final AppCompatTextView tvText;

    private ViewTipsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.container = container;
        this.imgIcon = imgIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTipsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root itself while a non-null parent
        // still supplies layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.view_tips_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTipsItemBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException; container and rootView end up as the same object.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.img_icon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ViewTipsItemBinding((LinearLayout) rootView, container, imgIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
