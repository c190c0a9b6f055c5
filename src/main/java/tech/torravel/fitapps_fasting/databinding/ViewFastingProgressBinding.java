/*
 * Holds typed references to six child views of the view_fasting_progress layout, found by id under
 * a root view. inflate adds that layout's views directly into a caller-supplied parent and passes
 * the parent to bind, so the binding's root is that parent rather than a new view. bind looks the
 * ids up in a fixed order and builds the binding only when every one is found; the first absent id
 * ends the lookup and is named in a NullPointerException.
 */
package tech.torravel.fitapps_fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_fasting.R;
import tech.torravel.fitapps_fasting.presentation.widget.CircleProgressView;

public final class ViewFastingProgressBinding implements ViewBinding {
    /**
     * Root passed to bind; when built through inflate this is the caller's parent, not a view from
     * the layout.
     */
    private final View rootView;
    @NonNull public final AppCompatImageView ivReverse;
    @NonNull public final LinearLayout layoutLeftInfoContainer;
    @NonNull public final AppCompatTextView tvInfo;
    @NonNull public final AppCompatTextView tvTimer;
    @NonNull public final View viewCenterOverlay;
    @NonNull public final CircleProgressView viewCircleProgress;

    private ViewFastingProgressBinding(@NonNull View rootView,
            @NonNull AppCompatImageView ivReverse, @NonNull LinearLayout layoutLeftInfoContainer,
            @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTimer,
            @NonNull View viewCenterOverlay, @NonNull CircleProgressView viewCircleProgress) {
        this.rootView = rootView;
        this.ivReverse = ivReverse;
        this.layoutLeftInfoContainer = layoutLeftInfoContainer;
        this.tvInfo = tvInfo;
        this.tvTimer = tvTimer;
        this.viewCenterOverlay = viewCenterOverlay;
        this.viewCircleProgress = viewCircleProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFastingProgressBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the two-argument LayoutInflater.inflate with a non-null
        // root attaches the layout's views to it; a null parent fails here with the message
        // "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_fasting_progress, parent);
        // Binds the parent itself, because the inflated views were added as its children and no
        // separate layout root is returned.
        return bind(parent);
    }

    @NonNull
    public static ViewFastingProgressBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            // Only the first absent id in this order is reported: with iv_reverse present and both
            // tv_info and tv_timer absent, the message names tv_info.
            id = R.id.iv_reverse;
            AppCompatImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
            if (ivReverse == null) {
                break missingId;
            }

            id = R.id.layout_left_info_container;
            LinearLayout layoutLeftInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeftInfoContainer == null) {
                break missingId;
            }

            id = R.id.tv_info;
            AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.view_center_overlay;
            View viewCenterOverlay = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterOverlay == null) {
                break missingId;
            }

            id = R.id.view_circle_progress;
            CircleProgressView viewCircleProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewCircleProgress == null) {
                break missingId;
            }

            return new ViewFastingProgressBinding(rootView, ivReverse, layoutLeftInfoContainer,
                    tvInfo, tvTimer, viewCenterOverlay, viewCircleProgress);
        }
        // getResourceName returns the package:type/entry form, so the message ends in text such as
        // id/tv_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
