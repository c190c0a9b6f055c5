/*
 * A vertical picker for a daily eating window, made of seven per-day slider rows and a text label
 * under a pair of stepper icons. It holds one start/end pair in pickedTime. setupTime sets that
 * pair, and each stepper click shifts both ends together. After either change, every day slider
 * and the label are redrawn from the pair. The constructor reads the styled XML attributes through
 * the public setters, so each value reaches the inflated child views at once.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import tech.jalmelio.fitapps_fasting_core.util.formatByTimeType
import tech.torravel.fitapps_fasting.R
import tech.torravel.fitapps_fasting.databinding.ViewEatingWindowPickerBinding

class EatingWindowPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as the parent attaches the inflated children directly to it. Because this
     * initializer comes before the init block, the setters called there can already reach the
     * child views.
     */
    private val binding =
        ViewEatingWindowPickerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both ends start at the current time. The sliders and label show nothing from this pair until
     * setupTime or a stepper click redraws them.
     */
    var pickedTime: Pair<LocalTime, LocalTime> = LocalTime.now() to LocalTime.now()
        private set

    /**
     * Both ends move by this amount per click. For example, 12:00–20:00 becomes 12:30–20:30 on a
     * step up.
     */
    private val timeStepMinutes: Long = 30

    var stepperUpIcon: Drawable?
        get() = binding.imgStepperUp.drawable
        set(value) {
            binding.imgStepperUp.setImageDrawable(value)
        }

    var stepperDownIcon: Drawable?
        get() = binding.imgStepperDown.drawable
        set(value) {
            binding.imgStepperDown.setImageDrawable(value)
        }

    /**
     * Like the other style and color properties, the setter stores the value and applies it to the
     * child view straight away.
     */
    @get:StyleRes
    var eatingTimeTextAppearanceRes: Int = 0
        set(@StyleRes value) {
            field = value
            binding.txtEatingTime.setTextAppearance(value)
        }

    @get:StyleRes
    var eatingTimeTitleTextAppearanceRes: Int = 0
        set(@StyleRes value) {
            field = value
            binding.txtEatingTimeTitle.setTextAppearance(value)
        }

    var eatingTimeTitleText: String?
        get() = binding.txtEatingTimeTitle.text.toString()
        set(value) {
            binding.txtEatingTimeTitle.text = value
        }

    @ColorInt
    var dividerBackgroundColor: Int = 0
        set(@ColorInt value) {
            field = value
            binding.divider.setBackgroundColor(value)
        }

    @get:StyleRes
    var dayTitleTextAppearanceRes: Int = 0
        set(@StyleRes value) {
            field = value
            daysTextView.forEach { textView -> textView.setTextAppearance(value) }
        }

    /**
     * The getter reads only the first day label, while the setter colors all seven labels.
     */
    @get:ColorInt
    var dayTitleTextColor: Int
        get() = daysTextView.first().currentTextColor
        set(@ColorInt value) {
            daysTextView.forEach { textView -> textView.setTextColor(value) }
        }

    @get:ColorInt
    var sliderBackgroundColor: Int
        get() = daySliders.first().colorBackground
        set(@ColorInt value) {
            daySliders.forEach { slider -> slider.colorBackground = value }
        }

    @get:ColorInt
    var sliderProgressColor: Int
        get() = daySliders.first().colorSlider
        set(@ColorInt value) {
            daySliders.forEach { slider -> slider.colorSlider = value }
        }

    init {
        orientation = VERTICAL

        binding.imgStepperUp.setOnClickListener { stepUp() }
        binding.imgStepperDown.setOnClickListener { stepDown() }

        // The attributes are read with defStyleAttr, so a theme default style can fill in values
        // that the XML leaves out. The TypedArray is recycled once all values are copied out.
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.EatingWindowPickerView, defStyleAttr, 0)
            .apply {
                stepperUpIcon = getDrawable(R.styleable.EatingWindowPickerView_stepUpIconRes)
                stepperDownIcon = getDrawable(R.styleable.EatingWindowPickerView_stepDownIconRes)
                eatingTimeTextAppearanceRes =
                    getResourceId(R.styleable.EatingWindowPickerView_eatingTimeTextAppearanceRes, 0)

                eatingTimeTitleTextAppearanceRes =
                    getResourceId(R.styleable.EatingWindowPickerView_eatingTimeTitleTextAppearanceRes, 0)
                eatingTimeTitleText = getString(R.styleable.EatingWindowPickerView_eatingTimeTitleText)

                dividerBackgroundColor = getColor(R.styleable.EatingWindowPickerView_dividerBackgroundColor, 0)

                dayTitleTextAppearanceRes =
                    getResourceId(R.styleable.EatingWindowPickerView_dayTitleTextAppearanceRes, 0)
                sliderBackgroundColor = getColor(R.styleable.EatingWindowPickerView_sliderBackgroundColor, 0)
                sliderProgressColor = getColor(R.styleable.EatingWindowPickerView_sliderProgressColor, 0)
                // This is applied after dayTitleTextAppearanceRes, so the explicit color, white if
                // unset, replaces any color the text appearance set.
                dayTitleTextColor = getColor(R.styleable.EatingWindowPickerView_dayTitleTextColor, Color.WHITE)
            }.recycle()

        val locale = Locale.getDefault()
        // DayOfWeek.values() runs Monday to Sunday, indices 0 to 6, matching the order of
        // daysTextView. Short names use the default locale at construction time.
        DayOfWeek.values().forEachIndexed { index, dayOfWeek ->
            daysTextView[index].text = dayOfWeek
                .getDisplayName(TextStyle.SHORT, locale)
        }
    }

    /**
     * Replaces both ends of the window as given, with no check that start comes before end, then
     * redraws every row and the label.
     */
    fun setupTime(start: LocalTime, end: LocalTime) {
        pickedTime = start to end
        daySliders.forEach { renderTime(it) }
    }

    /**
     * LocalTime wraps at midnight, so an end of 23:30 becomes 00:00 rather than overflowing into
     * the next day.
     */
    private fun stepUp() {
        pickedTime = pickedTime.first.plusMinutes(timeStepMinutes) to
            pickedTime.second.plusMinutes(timeStepMinutes)
        daySliders.forEach { renderTime(it) }
    }

    private fun stepDown() {
        pickedTime = pickedTime.first.minusMinutes(timeStepMinutes) to
            pickedTime.second.minusMinutes(timeStepMinutes)
        daySliders.forEach { renderTime(it) }
    }

    /**
     * formatText runs once per slider, so the label is rewritten seven times with the same text on
     * each redraw.
     */
    private fun renderTime(it: SliderWindowView) {
        it.renderTimeRange(pickedTime.first, pickedTime.second)
        formatText()
    }

    /**
     * The label reads "start - end", with each time formatted by formatByTimeType for this
     * context.
     */
    private fun formatText() {
        binding.txtEatingTime.text = "${
            pickedTime.first.formatByTimeType(
                context
            )
        } - ${
            pickedTime.second.formatByTimeType(
                context
            )
        }"
    }

    /**
     * A fresh list is built on every access, Monday first, in the same order as daysTextView.
     */
    private val daySliders: List<SliderWindowView>
        get() = listOf(
            binding.sliderMon, binding.sliderTue, binding.sliderWed,
            binding.sliderThu, binding.sliderFri, binding.sliderSat, binding.sliderSun
        )

    private val daysTextView: List<TextView>
        get() = listOf(
            binding.txtSliderMon, binding.txtSliderTue, binding.txtSliderWed,
            binding.txtSliderThu, binding.txtSliderFri, binding.txtSliderSat, binding.txtSliderSun
        )
}
