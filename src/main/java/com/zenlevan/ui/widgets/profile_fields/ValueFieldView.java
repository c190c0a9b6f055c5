/*
 * Read-only profile row showing a title from a styled attribute and a value string, with a plus
 * icon shown while the value is empty. Child views are found through a lazy id-to-view cache, and
 * the constructor inflates the layout before setTitle uses it.
 */
package com.zenlevan.ui.widgets.profile_fields;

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

public final class ValueFieldView extends ConstraintLayout {
    public HashMap _$_findViewCache;

    /**
     * Checks the map first and falls back to findViewById; a null result is stored but reads as a
     * miss, so that id is searched again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }


    public ValueFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_value_field, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ValueFieldView, defStyleAttr, 0);
        // Index 0 of the styled attributes gives the title; a 0 id from a missing attribute is not
        // filtered out here.
        this.setTitle(attributes.getResourceId(0, 0));
        attributes.recycle();
    }

    // Bits of mask mark the arguments that take their default value.
    public ValueFieldView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setTitle(int resId) {
        AppCompatTextView titleView = (AppCompatTextView) this._$_findCachedViewById(R.id.tvTitle);
        titleView.setText(resId);
    }

    /**
     * value must not be null, because its length is read. For "" the icon gets 0 (VISIBLE), and
     * for "abc" it gets 8 (GONE).
     */
    public final void setData(String value) {
        AppCompatTextView valueView = (AppCompatTextView) this._$_findCachedViewById(R.id.tvValue);
        valueView.setText(value);
        AppCompatImageView plusView = (AppCompatImageView) this._$_findCachedViewById(R.id.ivPlus);
        boolean isEmpty;
        if (value.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        // The plus icon shows only while there is no value.
        byte visibility;
        if (isEmpty) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        plusView.setVisibility(visibility);
    }

    public ValueFieldView(Context context, AttributeSet attrs) {
        // Mask 4 defaults only the style; mask 6 in the next constructor also defaults the
        // attributes to null.
        this(context, attrs, 0, 4, null);
    }

    public ValueFieldView(Context context) {
        this(context, null, 0, 6, null);
    }

}
