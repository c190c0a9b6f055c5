/*
 * Gives typed access to the minus button, plus button and value text of view_counter. inflate adds
 * the layout's views directly to the given parent and then runs bind on that parent, so the
 * binding's root is the parent itself. bind looks up the three ids in the order minus, plus, value
 * among the root's children and builds the binding only when every one is found. If one is absent,
 * bind throws a NullPointerException naming the resource of the first id that was not found.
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
 * Binding for view_counter, a merge layout: its views become children of the parent, which is the root.
 */
public final class ViewCounterBinding implements ViewBinding {
    private final View rootView;
    @NonNull public final AppCompatImageView btnMinus;
    @NonNull public final AppCompatImageView btnPlus;
    @NonNull public final AppCompatTextView tvValue;

    private ViewCounterBinding(@NonNull View rootView, @NonNull AppCompatImageView btnMinus,
            @NonNull AppCompatImageView btnPlus,
            @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent would leave the merged views nowhere to go, so the call fails here before
        // any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a parent without an attachToRoot argument attaches the inflated views to it,
        // which a merge layout needs.
        inflater.inflate(R.layout.view_counter, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCounterBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_minus;
            AppCompatImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.btn_plus;
            AppCompatImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new ViewCounterBinding(rootView, btnMinus, btnPlus, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
