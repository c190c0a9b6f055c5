/*
 * Text view that draws itself in bold sans-serif while selected and in regular sans-serif
 * otherwise. Its constructor chain uses the same mask scheme as SelectGroup's: bit 2 replaces the
 * attribute set with null and bit 4 replaces the default style with 0.
 */
package com.zenlevan.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectableTextView extends AppCompatTextView {
    public SelectableTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SelectableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public SelectableTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SelectableTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selected text is shown in bold.
        setTypeface(Typeface.SANS_SERIF, selected ? 1 : 0);
    }
}
