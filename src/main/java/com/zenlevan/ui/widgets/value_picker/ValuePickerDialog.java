/*
 * Bottom sheet that lets the user choose a decimal number with a ValuePicker and returns it
 * through valueListener. Callers set title, valueData and valueListener before the view is
 * created. onViewCreated passes the data to the picker, shows the title and wires the save button,
 * which reports the picker's combined double and then dismisses. Views are found through
 * findCachedView, whose cache is emptied in onDestroyView.
 */
package com.zenlevan.ui.widgets.value_picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.base.IdResources;
import app.base.ui.widgets.valuepicker.ValuePickerData;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class ValuePickerDialog extends BottomSheetDialogFragment {

    public String title;
    public ValuePickerData valueData;
    public Function1<? super Double, Unit> valueListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_value_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ValuePickerData data = valueData;
        // Without data, the wheels keep their layout defaults.
        if (data != null) {
            ((ValuePicker) findCachedView(IdResources.valuePicker)).setPickerData(data);
        }
        TextView textView = (MaterialTextView) findCachedView(IdResources.tvTitle);
        textView.setText(title);
        ((MaterialButton) findCachedView(IdResources.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The wheels are read at click time, so the listener gets the value currently
                // shown; dismissal happens with or without a listener.
                Function1 listener = valueListener;
                if (listener != null) {
                    listener.invoke(((ValuePicker) findCachedView(IdResources.valuePicker)).getValue());
                }
                dismiss();
            }
        });
    }

    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        // Clearing drops views of the destroyed hierarchy, so a recreated view is not served stale
        // references.
        super.onDestroyView();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up in the fragment's view and caches it by id
    public View findCachedView(int id) {
        // Returns null without caching while the fragment has no view; an id that is not found is
        // stored as null and searched again.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        View result = view;
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            }
            result = view.findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }
}
