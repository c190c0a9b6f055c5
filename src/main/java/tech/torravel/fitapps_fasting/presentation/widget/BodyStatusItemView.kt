/*
 * Draws one body-status row as a ConstraintLayout: a title, hours, message, an icon given as emoji
 * text or an image, and a line whose color follows the selected state. The init block reads the
 * XML attributes and routes each one through the same property setters that code calls later.
 * Setting defaultColor or selectedColor rebuilds one ColorStateList for the line and the hours
 * text. That list switches on the view's isSelected.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_fasting.R
import tech.torravel.fitapps_fasting.databinding.ViewBodyStatusItemBinding

class BodyStatusItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate adds the layout's views straight under this view, so every binding
     * field is a child of this row.
     */
    private val binding: ViewBodyStatusItemBinding = ViewBodyStatusItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Getters return text.toString(), so they give an empty string rather than null, even after
     * null was set.
     */
    var title: String?
        get() = binding.txtTitle.text.toString()
        set(value) {
            binding.txtTitle.text = value
        }
    var hours: String?
        get() = binding.txtHours.text.toString()
        set(value) {
            binding.txtHours.text = value
        }
    var message: String?
        get() = binding.txtMainText.text.toString()
        set(value) {
            binding.txtMainText.text = value
        }
    /**
     * Both the emoji and image setters make txtIcon and imgIcon visible. Setting either one shows
     * both views, and the other view keeps whatever content it already had.
     */
    var emoji: String?
        get() = binding.txtIcon.text.toString()
        set(value) {
            binding.txtIcon.visibility = View.VISIBLE
            binding.imgIcon.visibility = View.VISIBLE
            binding.txtIcon.text = value
        }
    var image: Drawable?
        get() = binding.imgIcon.drawable
        set(value) {
            binding.txtIcon.visibility = View.VISIBLE
            binding.imgIcon.visibility = View.VISIBLE
            binding.imgIcon.setImageDrawable(value)
        }
    var lineAlpha: Float
        get() = binding.viewLine.alpha
        set(value) {
            binding.viewLine.alpha = value
        }

    /**
     * The getter returns the laid-out width, which is 0 before layout. The setter writes the
     * requested width and reassigns layoutParams so that a new layout is requested.
     */
    var lineWidth: Int
        get() = binding.viewLine.width
        set(value) {
            binding.viewLine.layoutParams.apply {
                width = value
                binding.viewLine.layoutParams = this
            }
        }
    /**
     * The setter keeps the top and bottom margins equal, so the getter reads only topMargin. It
     * falls back to 0 when the params carry no margins.
     */
    var lineVerticalMargin: Int
        get() = (binding.viewLine.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        set(value) {
            (binding.viewLine.layoutParams as MarginLayoutParams).apply {
                topMargin = value
                bottomMargin = value
                binding.viewLine.layoutParams = this
            }
        }
    /**
     * This starts as white but is replaced in init by the XML value, which defaults to gray. Each
     * change rebuilds the color state list.
     */
    var defaultColor: Int = Color.WHITE
        set(value) {
            field = value
            updateColors()
        }
    var selectedColor: Int = Color.WHITE
        set(value) {
            field = value
            updateColors()
        }
    /**
     * This is stored so the value can be read back. The setter pushes it to the hours TextView.
     */
    var hoursTextAllCaps = true
        set(value) {
            field = value
            binding.txtHours.isAllCaps = value
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BodyStatusItemView,
            defStyleAttr,
            0
        ).apply {
            title = getString(R.styleable.BodyStatusItemView_title)
            hours = getString(R.styleable.BodyStatusItemView_hours)
            message = getString(R.styleable.BodyStatusItemView_message)
            // isSelected is set before the colors, so the color state list built below already
            // matches the initial selected state.
            isSelected = getBoolean(
                R.styleable.BodyStatusItemView_android_state_selected,
                false
            )

            // Each color assignment calls updateColors, so the list is built twice here. Only the
            // second build holds both XML values.
            defaultColor = getColor(
                R.styleable.BodyStatusItemView_defaultColor,
                Color.GRAY
            )
            selectedColor = getColor(
                R.styleable.BodyStatusItemView_selectedColor,
                Color.GREEN
            )
            hoursTextAllCaps = getBoolean(R.styleable.BodyStatusItemView_hoursTextAllCaps, true)
            // toInt drops the fraction of the pixel dimension, for example 5.25 becomes 5.
            lineVerticalMargin = getDimension(
                R.styleable.BodyStatusItemView_lineVerticalMargin,
                2f.dpToPx()
            ).toInt()
            lineWidth = getDimension(
                R.styleable.BodyStatusItemView_lineWidth,
                2f.dpToPx()
            ).toInt()
            lineAlpha = getFloat(
                R.styleable.BodyStatusItemView_lineAlpha,
                0.5f
            )
            // -1 stands for an absent attribute, and setIconBackground ignores it.
            setIconBackground(getResourceId(R.styleable.BodyStatusItemView_iconBackground, -1))
            // The hasValue checks make the visibility-forcing setters run only when the attribute
            // is present. Otherwise the icon views keep the layout's own visibility.
            if (hasValue(R.styleable.BodyStatusItemView_emoji)) emoji =
                getString(R.styleable.BodyStatusItemView_emoji)
            if (hasValue(R.styleable.BodyStatusItemView_image)) image =
                getDrawable(R.styleable.BodyStatusItemView_image)

        }.recycle()
    }

    /**
     * -1 is a no-op, which lets init pass the default through unchanged.
     */
    fun setIconBackground(@DrawableRes resId: Int) {
        if (resId == -1) return
        binding.txtIcon.setBackgroundResource(resId)
    }

    /**
     * ColorStateList uses the first state set that matches. A selected view gets selectedColor,
     * and an enabled one that is not selected gets defaultColor.
     */
    private fun updateColors() {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            selectedColor,
            defaultColor
        )
        val colorStateList = ColorStateList(states, colors)
        binding.viewLine.backgroundTintList = colorStateList
        // This gives the line a plain color background. The tint list set just above is applied to
        // it, so the displayed color follows the selection state.
        binding.viewLine.setBackgroundColor(defaultColor)
        binding.txtHours.setTextColor(colorStateList)
    }
}
