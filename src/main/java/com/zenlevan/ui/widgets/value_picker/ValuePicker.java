/*
 * Two-wheel picker for a decimal number: a whole-number wheel and an optional fraction wheel, both
 * inflated from a layout. setPickerData sets ranges, starting values and visibility from a
 * ValuePickerData. getValue joins the two wheel values into one double. setOnValueChangeListener
 * registers this view on both wheels, and each change re-reads both wheels and passes the combined
 * value to valueListener. Child views are found through a per-id cache.
 */
package com.zenlevan.ui.widgets.value_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;

import app.base.IdResources;
import app.base.ui.widgets.valuepicker.ValuePickerData;
import app.shared.utils.extensions.fragments.FragmentExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class ValuePicker extends ConstraintLayout implements NumberPicker.OnValueChangeListener {

    public Function1<? super Double, Unit> valueListener;

    public ValuePicker(Context context) {
        this(context, null, 0);
    }

    public ValuePicker(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ValuePicker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.view_value_picker, this);

    }


    /**
     * Builds the text "whole.fraction" and parses it, so the fraction wheel is read as digits
     * after the point: 72 and 5 give 72.5, 72 and 25 give 72.25, and -3 and 5 give -3.5.
     */
    public final double getValue() {
        NumberPicker picker = (NumberPicker) findCachedView(IdResources.wholeNumberPicker);
        int whole = picker.getValue();

        NumberPicker picker2 = (NumberPicker) findCachedView(IdResources.fractionNumberPicker);

        return Double.parseDouble(whole + "." + picker2.getValue());
    }

    /**
     * Wheel changes reach onValueChange only after this call registers this view on both wheels.
     */
    public final void setOnValueChangeListener(Function1<? super Double, Unit> listener) {
        valueListener = listener;
        ((NumberPicker) findCachedView(IdResources.wholeNumberPicker)).setOnValueChangedListener(this);
        ((NumberPicker) findCachedView(IdResources.fractionNumberPicker)).setOnValueChangedListener(this);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        Function1<? super Double, Unit> listener = valueListener;
        if (listener != null) {
            listener.invoke(getValue());
        }
    }

    public final void setPickerData(ValuePickerData data) {

        // The whole wheel gets the data's range and the integer part of data.value, truncated by
        // the cast, e.g. 72.9 shows 72.
        NumberPicker picker = (NumberPicker) findCachedView(IdResources.wholeNumberPicker);
        picker.setMinValue(data.minValue);

        NumberPicker picker2 = (NumberPicker) findCachedView(IdResources.wholeNumberPicker);
        picker2.setMaxValue(data.maxValue);

        NumberPicker picker3 = (NumberPicker) findCachedView(IdResources.wholeNumberPicker);
        picker3.setValue((int) data.value);

        NumberPicker picker4 = (NumberPicker) findCachedView(IdResources.wholeNumberPicker);
        // Wrapping is turned off so scrolling stops at the range ends instead of cycling.
        picker4.setWrapSelectorWheel(false);

        // The dot and the fraction wheel are shown or hidden together according to hasFraction.
        TextView textView = (TextView) findCachedView(IdResources.tvDot);
        textView.setVisibility(data.hasFraction ? VISIBLE : GONE);

        NumberPicker picker5 = (NumberPicker) findCachedView(IdResources.fractionNumberPicker);
        picker5.setVisibility(data.hasFraction ? VISIBLE : GONE);

        NumberPicker picker6 = (NumberPicker) findCachedView(IdResources.fractionNumberPicker);
        picker6.setMinValue(data.minFraction);

        NumberPicker picker7 = (NumberPicker) findCachedView(IdResources.fractionNumberPicker);
        picker7.setMaxValue(data.maxFraction);

        NumberPicker picker8 = (NumberPicker) findCachedView(IdResources.fractionNumberPicker);
        picker8.setValue(FragmentExtensionsKt.decimalPart(data.value, 0, 1));

        NumberPicker picker9 = (NumberPicker) findCachedView(IdResources.fractionNumberPicker);
        picker9.setWrapSelectorWheel(false);
    }

    public HashMap viewCache;

    // Looks a child view up and caches it by id
    public View findCachedView(int id) {
        // Cached lookups are never invalidated; a missing id is stored as null and searched again
        // next time.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        View result = view;
        if (view == null) {
            result = findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }

}
