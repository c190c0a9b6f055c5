/*
 * LinearLayout that acts as a single-choice group keyed by view id. Each added view gets a click
 * handler that calls selectById with its own id, and removing the view clears that handler.
 * selectById marks every view whose id matches as selected and all others as unselected, then
 * notifies the optional onSelectedChangeListener. getSelectedId reads the id back from the first
 * selected view.
 */
package tech.torravel.fitapps_base.ui.widgets.select_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import h0.i.j.r;

import l0.n;
import l0.t.b.l;
import l0.t.c.j;

public class SelectGroup extends LinearLayout {
    public l<? super Integer, n> onSelectedChangeListener;

    public SelectGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        j.e(context, "context");
    }

    public SelectGroup(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // The passed attributeSet is replaced by null, and bit 4 of defaultsMask substitutes 0 for
        // defStyleAttr; a mask of 6 gives 6 & 4 = 4, so style 0 is used.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        j.e(context, "context");
    }

    /**
     * Returns null when no view is selected, including for an empty group.
     */
    public final Integer getSelectedId() {
        r it = new r(this);
        View view = null;
        while (it.hasNext()) {
            View next = (View) it.next();
            if (next.isSelected()) {
                view = next;
                break;
            }
        }
        if (view != null) {
            return Integer.valueOf(view.getId());
        }
        return null;
    }

    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (view != null) {
                    selectById(view.getId());
                }
            }
        });
    }

    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child != null) {
            child.setOnClickListener(null);
        }
    }

    /**
     * The listener fires even if no view has this id, in which case every view ends up unselected.
     */
    public void selectById(int id) {
        r it = new r(this);
        while (it.hasNext()) {
            View next = (View) it.next();
            next.setSelected(next.getId() == id);
        }
        l<? super Integer, n> listener = this.onSelectedChangeListener;
        if (listener != null) {
            listener.n(Integer.valueOf(id));
        }
    }

    public final void setOnSelectedChangeListener(l<? super Integer, n> listener) {
        this.onSelectedChangeListener = listener;
    }
}
