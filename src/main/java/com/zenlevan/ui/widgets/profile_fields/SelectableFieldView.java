/*
 * Profile row with a title and a group of toggle buttons built from a list of strings. setItems
 * rebuilds the buttons, tags each with its list position, checks the chosen one and only then
 * attaches a checked listener. That listener reads the tag back and passes the position to the
 * callback set by setCheckedChangeListener. The group's old buttons and listeners are cleared
 * first, so calling setItems again replaces the previous choices instead of adding to them.
 */
package com.zenlevan.ui.widgets.profile_fields;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import e.j.a.d.g0.h;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.Sequence;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class SelectableFieldView extends ConstraintLayout {
    /**
     * Receives the list position of a newly checked button; while it is null, checks are ignored.
     */
    public Function1<? super Integer, Unit> checkedChangeListener;
    public HashMap _$_findViewCache;

    /**
     * Checks the map first and falls back to findViewById; a null result reads as a miss, so that
     * id is searched again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }


    public SelectableFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_selectable_field, this);
        // Inflating comes before reading attributes, since setTitle finds its text view in the
        // inflated layout.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SelectableFieldView, defStyleAttr, 0);
        setTitle(attributes.getResourceId(0, 0));
        attributes.recycle();
    }

    // Bits of mask mark the arguments that take their default value.
    public SelectableFieldView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setTitle(int resId) {
        AppCompatTextView titleView = (AppCompatTextView) this._$_findCachedViewById(R.id.tvTitle);
        titleView.setText(resId);
    }

    public final void setCheckedChangeListener(Function1<? super Integer, Unit> listener) {
        this.checkedChangeListener = listener;
    }

    // Fills the group with one button per item and checks the one at selectedIndex.
    public final void setItems(List<String> items, int selectedIndex) {
        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) this._$_findCachedViewById(R.id.toggleGroup);
        // Old buttons and checked listeners are removed first, so a second call keeps no earlier
        // buttons and no stale listener that would report twice.
        toggleGroup.removeAllViews();
        MaterialButtonToggleGroup listenerGroup = (MaterialButtonToggleGroup) this._$_findCachedViewById(R.id.toggleGroup);
        listenerGroup.clearOnButtonCheckedListeners();
        int index = 0;

        int nextIndex;
        for (Iterator<String> iterator = items.iterator(); iterator.hasNext(); index = nextIndex) {
            String item = iterator.next();
            nextIndex = index + 1;
            if (index < 0) {
                h.a();
                throw null;
            }

            // Each button is styled through the toggleButtonStyle theme attribute and tagged with
            // its position in items; the listener later reports that position rather than the view
            // id.
            Button button = new MaterialButton(this.getContext(), null, R.attr.toggleButtonStyle);
            button.setText(item);
            Integer tag = Integer.valueOf(index);
            button.setTag(tag);
            ((MaterialButtonToggleGroup) this._$_findCachedViewById(R.id.toggleGroup)).addView(button);
        }

        MaterialButtonToggleGroup selectionGroup = (MaterialButtonToggleGroup) this._$_findCachedViewById(R.id.toggleGroup);
        MaterialButtonToggleGroup childrenGroup = (MaterialButtonToggleGroup) this._$_findCachedViewById(R.id.toggleGroup);
        Sequence<View> children = u.a.b.a.a.a(childrenGroup);
        // Walks the group's children, counting from 0, until the count equals selectedIndex.
        if (selectedIndex >= 0) {
            int childIndex = 0;
            Iterator<View> childIterator = children.iterator();

            while (childIterator.hasNext()) {
                View child = childIterator.next();
                if (selectedIndex == childIndex) {
                    // The check happens before the listener is added, so this programmatic
                    // selection is not reported to checkedChangeListener.
                    selectionGroup.check(child.getId());
                    MaterialButtonToggleGroup listenerTarget = (MaterialButtonToggleGroup) this._$_findCachedViewById(R.id.toggleGroup);
                    listenerTarget.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
                        @Override
                        public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                            // Only checks are reported; the matching uncheck of the previous
                            // button is ignored. A button whose tag is not an Integer is skipped.
                            if (isChecked) {
                                View checkedView = group.findViewById(checkedId);
                                Object tag = ((MaterialButton) checkedView).getTag();
                                Integer position = (Integer) (tag instanceof Integer ? tag : null);
                                if (position != null) {
                                    int positionValue = position.intValue();
                                    Function1<? super Integer, Unit> listener = checkedChangeListener;
                                    if (listener != null) {
                                        listener.invoke(Integer.valueOf(positionValue));
                                    }
                                }

                            }
                        }
                    });
                    // Returning here is the only normal exit, and the listener is attached only on
                    // this path.
                    return;
                }

                ++childIndex;
            }
        }

        // Reached when selectedIndex is negative or not below the item count, for example -1 or 3
        // with 3 items. The new buttons stay, but none is checked and no listener is attached.
        throw new IndexOutOfBoundsException("Sequence doesn't contain element at index " + selectedIndex + '.');
    }

    public SelectableFieldView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and defaults the style to 0; mask 6 in the next constructor also sets
        // attrs to null.
        this(context, attrs, 0, 4, null);
    }

    public SelectableFieldView(Context context) {
        this(context, null, 0, 6, null);
    }

}
