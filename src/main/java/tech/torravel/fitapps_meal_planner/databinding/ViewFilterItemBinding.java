/*
 * Gives typed access to the meal icon and title text of view_filter_item. inflate places the
 * layout's views into the parent and binds against that parent, so getRoot returns the caller's
 * own view group. bind requires both views among the root's children, and it checks the icon
 * before the title.
 */
package tech.torravel.fitapps_meal_planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_meal_planner.R;

/**
 * Binding for view_filter_item, a merge layout: its views become children of the parent, which is the root.
 */
public final class ViewFilterItemBinding implements ViewBinding {
    private final View rootView;
    @NonNull public final AppCompatImageView ivMealIcon;
    @NonNull public final AppCompatTextView tvTitle;

    private ViewFilterItemBinding(@NonNull View rootView, @NonNull AppCompatImageView ivMealIcon,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivMealIcon = ivMealIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast on a null parent before inflation, since merged views need a parent to land
        // in.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // No attachToRoot argument is given, so with a non-null parent the views are attached at
        // once.
        inflater.inflate(R.layout.view_filter_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFilterItemBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.iv_meal_icon;
            AppCompatImageView ivMealIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMealIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewFilterItemBinding(rootView, ivMealIcon, tvTitle);
        }
        // id still holds the id tried last, so the message names the missing view; for example, it
        // names tv_title when the icon was found but the title was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
