/*
 * Profile row that shows a title and a value, and shows a text input when the value row is tapped.
 * The constructor inflates the layout and sets the title and hint from one string resource.
 * onFinishInflate then wires ClickListener instances for opening the editor and for saving. The
 * saved text goes to the listener set by setOnSaveClickListener, while setData pushes an outside
 * value into both the input and the read-only label.
 */
package com.zenlevan.ui.widgets.profile_fields;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class EditableFieldView extends LinearLayout {
    public Function1<? super String, Unit> saveListener;
    /**
     * Created on first lookup; keys are boxed view ids.
     */
    public HashMap _$_findViewCache;

    /**
     * A null from findViewById is stored but reads as a miss, so that id is searched again on the
     * next call.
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


    public EditableFieldView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View.inflate(context, R.layout.view_editable_field, this);
        // Only attribute index 0 is read, and its resource id goes to setTitle.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.EditableFieldView, defStyleAttr, 0);
        setTitle(attributes.getResourceId(0, 0));
        attributes.recycle();
    }

    public EditableFieldView(Context context) {
        // Mask 6 gives both defaults: null attributes and style 0.
        this(context, null, 0, 6, null);
    }

    public EditableFieldView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attributes and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Bits of mask mark the arguments that take their default value.
    public EditableFieldView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The same string serves as the visible title and as the input hint. Unlike the setters in
     * VariantView, a 0 id from a missing attribute is not skipped here.
     */
    public final void setTitle(int resId) {
        AppCompatTextView titleView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvTitle);
        titleView.setText(resId);
        TextInputLayout editTextLayout = (TextInputLayout)this._$_findCachedViewById(R.id.editTextLayout);
        String hint = this.getContext().getString(resId);
        editTextLayout.setHint(hint);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ConstraintLayout valueLayout = (ConstraintLayout)this._$_findCachedViewById(R.id.clValue);
        // Index 0 shows the input and focuses it; index 1, on the end icon, hides it and reports
        // the text.
        valueLayout.setOnClickListener(new ClickListener(0, this));
        TextInputLayout editTextLayout = (TextInputLayout)this._$_findCachedViewById(R.id.editTextLayout);
        editTextLayout.setEndIconOnClickListener(new ClickListener(1, this));
    }

    public final void setOnSaveClickListener(Function1<? super String, Unit> listener) {
        this.saveListener = listener;
    }

    /**
     * value must not be null, because its length is read. Both the input and the label get it, so
     * reopening the editor starts from the shown value.
     */
    public final void setData(String value) {
        TextInputEditText editText = (TextInputEditText)this._$_findCachedViewById(R.id.editText);
        editText.setText(value);
        AppCompatTextView valueView = (AppCompatTextView)this._$_findCachedViewById(R.id.tvValue);
        valueView.setText(value);
        AppCompatImageView plusView = (AppCompatImageView)this._$_findCachedViewById(R.id.ivPlus);
        boolean isEmpty;
        if (value.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        // The plus icon shows only while there is no value.
        byte visibility;
        // For "" the plus icon gets 0 (VISIBLE); for any non-empty text it gets 8 (GONE).
        if (isEmpty) {
            visibility = 0;
        } else {
            visibility = 8;
        }

        plusView.setVisibility(visibility);
    }
}
