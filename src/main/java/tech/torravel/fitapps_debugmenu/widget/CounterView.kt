/*
 * A horizontal stepper widget made of a plus icon, a centred number and a minus icon. Taps raise
 * or lower a non-negative integer. Every write to count updates the text, then the backing field,
 * then the registered listener, so taps and code that sets the value both notify it.
 */
package tech.torravel.fitapps_debugmenu.widget

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import tech.torravel.fitapps_debugmenu.R

internal class CounterView(context: Context) : LinearLayout(context) {

    /**
     * Stays null until setOnChangeCounterValue is called, so changes made before then reach no
     * one.
     */
    private var onChangeCounterValue: OnChangeCounterValue? = null

    // The displayed text is the source of truth when reading the value
    var count: Int = 0
        get() = tvCount.text.toString().toInt()
        set(value) {
            tvCount.text = value.toString()
            field = value
            onChangeCounterValue?.changeValue(value)
        }

    private val tvCount = TextView(context).apply {
        gravity = Gravity.CENTER
        text = "0"
        minEms = 3
    }
    private val ivPlus: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_plus)
        // Copying the text's colour list makes both icons match the number's colour in every
        // state.
        imageTintList = tvCount.textColors
    }
    private val ivMinus: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_minus)
        imageTintList = tvCount.textColors
    }

    init {
        orientation = HORIZONTAL

        val paramsZero = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val paramsWrap = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        ivPlus.setOnClickListener {
            count += 1
        }
        ivMinus.setOnClickListener {
            // Stops the value from going below zero. At 0 a tap does nothing and fires no
            // callback.
            if (count > 0) {
                count -= 1
            }
        }

        addView(ivPlus, paramsZero)
        addView(tvCount, paramsWrap)
        addView(ivMinus, paramsZero)
    }

    fun setOnChangeCounterValue(onChangeCounterValue: OnChangeCounterValue) {
        this.onChangeCounterValue = onChangeCounterValue
    }

    /**
     * As a fun interface it can be passed as a Kotlin lambda, for example setOnChangeCounterValue
     * { value -> ... }.
     */
    fun interface OnChangeCounterValue{
        fun changeValue(count:Int)
    }
}
