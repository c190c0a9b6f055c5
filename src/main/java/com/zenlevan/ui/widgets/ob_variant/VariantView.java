/*
 * Compound view that inflates a layout holding an image, a title and a subtitle, then fills them
 * from styled attributes given in XML. The main constructor inflates first, then passes each
 * resource id to the matching setter. The setters find child views through a lazy id-to-view cache
 * that later calls reuse. A resource id of 0 means nothing was given: the image and title keep
 * what the layout set, while the subtitle is hidden.
 */
package com.zenlevan.ui.widgets.ob_variant;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class VariantView extends ConstraintLayout {
    /**
     * Created on first lookup; maps boxed view ids to child views.
     */
    public HashMap viewCache;

    /**
     * A 0 id leaves the layout's own image in place.
     */
    public final void setImage(int resId) {
        if (resId != 0) {
            AppCompatImageView imageView = (AppCompatImageView)this._$_findCachedViewById(R.id.ivMain);
            imageView.setImageResource(resId);
        }
    }

    /**
     * Visibility follows the id: 0 gives GONE (8) and no text change, any other id gives VISIBLE
     * (0) and sets the text, so passing 0 hides the subtitle again.
     */
    public final void setSubTitle(int resId) {
        AppCompatTextView subTitleView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvSubTitle);
        boolean hasSubTitle;
        if (resId != 0) {
            hasSubTitle = true;
        } else {
            hasSubTitle = false;
        }

        int visibility;
        if (hasSubTitle) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        subTitleView.setVisibility(visibility);
        if (resId != 0) {
            AppCompatTextView textView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvSubTitle);
            textView.setText(resId);
        }
    }

    /**
     * A 0 id leaves the title text from the layout untouched.
     */
    public final void setTitle(int resId) {
        if (resId != 0) {
            AppCompatTextView titleView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvTitle);
            titleView.setText(resId);
        }
    }

    /**
     * Checks the map first and falls back to findViewById, storing the result; a null result is
     * stored too but reads as a miss, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public VariantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating must come before the setters below, since each of them looks up a child view
        // of this layout.
        View.inflate(context, R.layout.view_variant, this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.VariantView, defStyleAttr, 0);
        this.setTitle(attributes.getResourceId(2, 0));
        this.setSubTitle(attributes.getResourceId(1, 0));
        this.setImage(attributes.getResourceId(0, 0));
        // The TypedArray goes back to the system once the three ids are read, so it must not be
        // used after this line.
        attributes.recycle();
    }

    public VariantView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public VariantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Bits of mask mark the arguments that take their default value.
    public VariantView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
