/*
 * Horizontal counter widget with minus and plus buttons around a number, inflated from
 * ViewCounterBinding. The displayed text is the only store of the count: value parses the text to
 * read it and sets the text to write it. Button clicks are forwarded to the optional onPlusClicked
 * and onMinusClicked callbacks without changing the number, so the caller must update value
 * itself. The starting number, text style, colour and icons come from the CounterView styleable
 * attributes.
 */
package tech.torravel.fitapps_meal_planner.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.updateMargins
import tech.torravel.fitapps_meal_planner.R
import tech.torravel.fitapps_meal_planner.databinding.ViewCounterBinding

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewCounterBinding.inflate(LayoutInflater.from(context), this)

    var onPlusClicked: (() -> Unit)? = null
    var onMinusClicked: (() -> Unit)? = null

    /**
     * Reading throws NumberFormatException if the text in tvValue is not a whole number.
     */
    var value: Int
        get() = binding.tvValue.text.toString().toInt()
        set(value) {
            binding.tvValue.text = value.toString()
        }

    var valueTextAppearanceRes: Int = 0
        set(value) {
            binding.tvValue.setTextAppearance(value)
        }

    var valueTextColor: Int
        get() = binding.tvValue.currentTextColor
        set(value) {
            binding.tvValue.setTextColor(value)
        }

    var minusIcon: Drawable?
        get() = binding.btnMinus.drawable
        set(value) {
            binding.btnMinus.setImageDrawable(value)
        }

    var plusIcon: Drawable?
        get() = binding.btnPlus.drawable
        set(value) {
            binding.btnPlus.setImageDrawable(value)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CounterView, defStyleAttr, 0)

        value = typedArray.getInt(R.styleable.CounterView_value, 0)
        valueTextAppearanceRes =
            typedArray.getResourceId(R.styleable.CounterView_valueTextAppearanceRes, 0)

        // The colour is applied after the text appearance, so it overrides any colour from that
        // appearance. Black is used when the attribute is absent.
        valueTextColor =
            typedArray.getColor(
                R.styleable.CounterView_valueTextColor,
                context.getColor(android.R.color.black)
            )
        minusIcon = typedArray.getDrawable(R.styleable.CounterView_minusIcon)
        plusIcon = typedArray.getDrawable(R.styleable.CounterView_plusIcon)
        // Recycling releases the TypedArray, so every attribute must be read before this call.
        typedArray.recycle()

        binding.btnPlus.setOnClickListener {
            onPlusClicked?.invoke()
        }

        binding.btnMinus.setOnClickListener {
            onMinusClicked?.invoke()
        }
        // Adds 8 dp margins on both sides of the number, converted to pixels by dpToPx.
        binding.tvValue.updateMargins(left = 8.dpToPx(), right = 8.dpToPx())
    }
}
