/*
 * Shows a title, a subtitle and a vertical list of icon-and-text tip rows, inflated from view
 * bindings into this LinearLayout. setTips builds the rows with the current row settings (text
 * appearance, text color and top padding), so those settings only reach rows built after they
 * change. tipTextAppearanceRes is the only setting that forces a rebuild itself. The init block
 * reads every setting from XML attributes, using Int.MIN_VALUE for colors and -1 for text
 * appearances when an attribute is not given.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_fasting.R
import tech.torravel.fitapps_fasting.databinding.ViewTipsItemBinding
import tech.torravel.fitapps_fasting.databinding.ViewTipsLayoutBinding

class TipsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Compared by value in setTips, so a list with the same resource ids counts as unchanged.
     */
    data class Tip(
        @DrawableRes
        val iconRes: Int,
        @StringRes
        val textRes: Int
    )

    private val binding = ViewTipsLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var tips: List<Tip> = emptyList()
    var titleTextAppearanceRes: Int = -1
        set(value) {
            field = value
            binding.tvTitle.setTextAppearance(value)
        }
    var subtitleTextAppearanceRes: Int = -1
        set(value) {
            field = value
            binding.tvSubtitle.setTextAppearance(value)
        }
    /**
     * Emptying tips first defeats the equality check in setTips, which would otherwise skip the
     * rebuild for the same list.
     */
    var tipTextAppearanceRes: Int = -1
        set(value) {
            field = value
            // Rebuild the tip views so the new appearance is applied
            val currentTips = tips
            tips = emptyList()
            setTips(currentTips)
        }

    @ColorInt
    var tipTextColor: Int = Int.MIN_VALUE

    /**
     * Applied as each row's top padding, only when rows are built.
     */
    var tipPaddingTop: Int = 8.dpToPx()

    /**
     * Does nothing when the new list equals the current one. Otherwise it removes every row and
     * inflates one row per tip, attached directly to layoutTips in list order.
     */
    fun setTips(tips: List<Tip>) {
        if (this.tips != tips) {
            this.tips = tips

            binding.layoutTips.removeAllViews()

            for(tip in tips) {
                ViewTipsItemBinding.inflate(LayoutInflater.from(context),
                    binding.layoutTips, true).apply {
                        container.setPadding(0, tipPaddingTop, 0, 0)
                        tvText.setText(tip.textRes)
                        // Applied before the color below, so an explicit tipTextColor overrides
                        // the appearance's color.
                        tvText.setTextAppearance(tipTextAppearanceRes)
                        imgIcon.setImageResource(tip.iconRes)
                        if (tipTextColor != Int.MIN_VALUE) {
                            tvText.setTextColor(tipTextColor)
                        }
                }
            }
        }
    }

    var title: CharSequence
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    var titleGravity: Int
        get() = binding.tvTitle.gravity
        set(value) {
            binding.tvTitle.gravity = value
        }

    var titleDrawableLeft: Drawable?
        get() = binding.tvTitle.compoundDrawables[0]
        set(value) {
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
            // The 4 dp gap is set even when the drawable is cleared to null.
            binding.tvTitle.compoundDrawablePadding = 4.dpToPx()
        }

    var subtitle: CharSequence
        get() = binding.tvSubtitle.text
        set(value) {
            binding.tvSubtitle.apply {
                text = value
                // Setting a subtitle always makes it visible; nothing in this class hides it
                // again.
                isVisible = true
            }
        }

    @get:ColorInt
    var titleTextColor: Int
        get() = binding.tvTitle.currentTextColor
        set(value) {
            // Int.MIN_VALUE, the attribute default, leaves the current color in place, so the
            // getter still returns a real color.
            if (value != Int.MIN_VALUE) {
                binding.tvTitle.setTextColor(value)
            }
        }

    @get:ColorInt
    var subtitleTextColor: Int
        get() = binding.tvSubtitle.currentTextColor
        set(value) {
            if (value != Int.MIN_VALUE) {
                binding.tvSubtitle.setTextColor(value)
            }
        }

    init {
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.TipsView,
            defStyleAttr,
            0
        ).apply {
            // tipTextColor is read before tipTextAppearanceRes, whose setter builds rows; the tip
            // list is still empty here, so init creates no rows.
            tipTextColor = getColor(R.styleable.TipsView_tipTextColor, Int.MIN_VALUE)
            titleTextAppearanceRes =
                getResourceId(R.styleable.TipsView_titleTextAppearance, -1)
            subtitleTextAppearanceRes =
                getResourceId(R.styleable.TipsView_subtitleTextAppearance, -1)
            tipTextAppearanceRes =
                getResourceId(R.styleable.TipsView_tipTextAppearance, -1)
            tipPaddingTop = getDimension(R.styleable.TipsView_tipPaddingTop, 8.dpToPx().toFloat())
                .toInt()

            titleGravity = getInt(R.styleable.TipsView_titleGravity, Gravity.LEFT)
            titleTextColor = getColor(R.styleable.TipsView_titleTextColor, Int.MIN_VALUE)
            subtitleTextColor = getColor(R.styleable.TipsView_subtitleTextColor, Int.MIN_VALUE)
            titleDrawableLeft = getDrawable(R.styleable.TipsView_titleDrawableLeft)

            recycle()
        }
    }

}
