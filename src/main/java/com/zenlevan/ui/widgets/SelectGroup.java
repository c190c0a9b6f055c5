/*
 * Makes each view yielded by a.a(this) a toggleable option: the group sets itself as their click
 * listener after inflation and on every invalidate, and a click selects or deselects the clicked
 * view. In single-choice mode, read from index 0 of the SelectGroup styleable with default true,
 * selecting one view first clears the others, and clicking the selected view does nothing. The
 * selection state lives only in the views, and getSelectedId and getSelectedIds read it back from
 * them. The change listener receives the id of the view that changed.
 */
package com.zenlevan.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlevan.StyleableResources;

import e.j.a.d.g0.h;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.FilteringSequence;

import u.a.b.a.a;

public final class SelectGroup extends LinearLayout implements View.OnClickListener {
    // When true, selecting a child clears the selection of all other children.
    public boolean singleChoice = true;
    /**
     * Called with a view id after each selection change; it may stay null.
     */
    public Function1<? super Integer, Unit> onSelectedChangeListener;

    public SelectGroup(Context context) {
        this(context, null, 0, 6, null);
    }

    public SelectGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SelectGroup(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops attributeSet and bit 4 drops defStyleAttr. The one-argument
        // constructor passes 6 and gets (null, 0); the two-argument one passes 4 and keeps its
        // attributes with style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SelectGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableResources.SelectGroup, defStyleAttr, 0);
        this.singleChoice = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
    }

    public final void attachClickListeners() {
        for (Iterator<View> iterator = a.a(this).iterator(); iterator.hasNext();) {
            View child = iterator.next();
            child.setOnClickListener(this);
        }
    }

    public final void selectById(int i) {
        if (this.singleChoice) {
            for (Iterator<View> iterator = a.a(this).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                child.setSelected(false);
            }
        }
        // findViewById searches the whole subtree, so the id need not belong to a direct child. An
        // unknown id selects nothing but is still reported to the listener, after the
        // single-choice clear has already run.
        View findViewById = findViewById(i);
        if (findViewById != null) {
            findViewById.setSelected(true);
        }
        Function1<? super Integer, Unit> listener = this.onSelectedChangeListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(i));
        }
    }

    /**
     * Returns the id of the first selected view in iteration order, or null when none is selected.
     */
    public final Integer getSelectedId() {
        Object obj;
        Iterator<View> it = a.a(this).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((View) obj).isSelected()) {
                break;
            }
        }
        View view = (View) obj;
        if (view != null) {
            return Integer.valueOf(view.getId());
        }
        return null;
    }

    public final List<Integer> getSelectedIds() {
        return h.a(h.a(new FilteringSequence(a.a(this), true, IsSelectedPredicate.INSTANCE), ViewIdMapper.INSTANCE));
    }

    /**
     * Attaching again here keeps views added after inflation clickable, provided invalidate is
     * called after adding them.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        attachClickListeners();
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            if (view.isSelected()) {
                // In single-choice mode a click on the selected view is ignored, so one view stays
                // selected.
                if (!this.singleChoice) {
                    View findViewById = findViewById(id);
                    if (findViewById != null) {
                        findViewById.setSelected(false);
                    }
                    Function1<? super Integer, Unit> listener = this.onSelectedChangeListener;
                    if (listener != null) {
                        listener.invoke(Integer.valueOf(id));
                    }
                }
            } else {
                selectById(id);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        attachClickListeners();
    }

    public final void setOnSelectedChangeListener(Function1<? super Integer, Unit> listener) {
        this.onSelectedChangeListener = listener;
    }
}
