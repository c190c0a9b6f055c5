/*
 * Wraps a NumberPicker from an inflated layout so callers choose from a list of strings by index.
 * setStringData copies the items into data and maps them onto the picker's range with the strings
 * as the displayed labels. setOnValueChangeListener makes this view the picker's listener, and
 * each change is passed on as the current index.
 */
package com.zenlevan.ui.widgets.string_value_picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.shawnlin.numberpicker.NumberPicker
import net.workout.lose.weight.fitness.fit.coach.R
import java.util.ArrayList

class StringValuePicker : ConstraintLayout, NumberPicker.OnValueChangeListener {

    val data: MutableList<String> = ArrayList()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    init {
        inflate(context, R.layout.view_string_value_picker, this)
    }

    private var onValueChangeListener: ((Int) -> Unit)? = null

    fun getValue() = findViewById<NumberPicker>(R.id.stringNumberPicker).value

    fun setOnValueChangeListener(listener: (Int) -> Unit) {
        onValueChangeListener = listener
        findViewById<NumberPicker>(R.id.stringNumberPicker).setOnValueChangedListener(this)
    }

    fun setStringData(pickerData: StringPickerData) {
        data.clear()
        data.addAll(pickerData.items)
        findViewById<NumberPicker>(R.id.stringNumberPicker).apply {
            minValue = 0
            // With three items the range is 0 to 2, so the picker's value indexes data directly.
            maxValue = data.size - 1
            value = pickerData.selectedIndex
            displayedValues = data.toTypedArray()
        }
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Sends the index read back from the picker rather than newVal.
        onValueChangeListener?.invoke(getValue())
    }
}
