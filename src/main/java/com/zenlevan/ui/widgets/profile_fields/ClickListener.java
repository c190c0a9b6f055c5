/*
 * Click handler shared by the open and save actions of EditableFieldView, which owns the field
 * views and the save listener read here.
 */
package com.zenlevan.ui.widgets.profile_fields;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.workout.lose.weight.fitness.fit.coach.R;

// Index 0 opens the editor, index 1 closes it and passes the entered text to the save listener.
public final class ClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Cast to EditableFieldView on every click, so the owner must be one.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                // Any index other than 0 or 1 ends in a NullPointerException, because throwing
                // null raises one.
                throw null;
            } else {
                TextInputLayout editTextLayout = (TextInputLayout)((EditableFieldView) this.owner)._$_findCachedViewById(R.id.editTextLayout);
                // 8 is View.GONE, so the editor is hidden before the text is handed on, even when
                // no listener is set.
                editTextLayout.setVisibility(8);
                EditableFieldView fieldView = (EditableFieldView) this.owner;
                Function1<? super String, Unit> listener = fieldView.saveListener;
                if (listener != null) {
                    View editText = fieldView._$_findCachedViewById(R.id.editText);
                    // String.valueOf turns a null Editable into the text "null" instead of
                    // failing.
                    listener.invoke(String.valueOf(((TextInputEditText)editText).getText()));
                }
            }
        } else {
            TextInputLayout editTextLayout = (TextInputLayout)((EditableFieldView) this.owner)._$_findCachedViewById(R.id.editTextLayout);
            // 0 is View.VISIBLE; focus is then requested so that typing goes straight into the
            // field.
            editTextLayout.setVisibility(0);
            View editText = ((EditableFieldView) this.owner)._$_findCachedViewById(R.id.editText);
            ((TextInputEditText)editText).requestFocus();
        }

    }

    public ClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
