/*
 * A plan card laid out as a ConstraintLayout that shows a plan title, a fast duration, an eating
 * period and an edit icon. Text, text appearance and colors are set through properties that write
 * straight into the inflated child views. The edit icon calls onEditClicked only while the view is
 * attached to a window. It is shown only while the view is selected.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import tech.torravel.fitapps_fasting.databinding.ViewFastingPlanBinding

class FastingPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewFastingPlanBinding.inflate(LayoutInflater.from(context), this)

    /**
     * -1 means no appearance has been assigned yet. The setter applies the value only when
     * assigned, and the same holds for the other two appearance properties.
     */
    @get:StyleRes
    var titleFastPlanTextAppearance: Int = -1
        set(@StyleRes value) {
            field = value
            binding.txtFastingPlan.setTextAppearance(value)
        }

    @get:StyleRes
    var titleEatTextAppearance: Int = -1
        set(@StyleRes value) {
            field = value
            binding.txtEatPeriod.setTextAppearance(value)
        }

    @get:StyleRes
    var titleFastTextAppearance: Int = -1
        set(@StyleRes value) {
            field = value
            binding.txtFastDuration.setTextAppearance(value)
        }

    var fastEditIcon: Drawable?
        get() = binding.imgEdit.drawable
        set(value) {
            binding.imgEdit.setImageDrawable(value)
        }

    var titleFastText: String
        get() = binding.txtFastDuration.text.toString()
        set(value) {
            binding.txtFastDuration.text = value
        }

    var titleEatText: String
        get() = binding.txtEatPeriod.text.toString()
        set(value) {
            binding.txtEatPeriod.text = value
        }

    var titleFastPlan: String
        get() = binding.txtFastingPlan.text.toString()
        set(value) {
            binding.txtFastingPlan.text = value
        }

    /**
     * The setter colors both the duration and eating-period texts, but the getter returns only the
     * duration text's colors.
     */
    var planDescriptionColorStateList: ColorStateList?
        get() = binding.txtFastDuration.textColors
        set(value) {
            binding.txtFastDuration.setTextColor(value)
            binding.txtEatPeriod.setTextColor(value)
        }

    var planTitleColorStateList: ColorStateList?
        get() = binding.txtFastingPlan.textColors
        set(value) {
            binding.txtFastingPlan.setTextColor(value)
        }

    /**
     * The callback is read at click time, so it can be set or replaced at any moment after the
     * listener is installed.
     */
    var onEditClicked: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is installed on attach and cleared on detach, so clicks reach onEditClicked
        // only while the view is in a window.
        binding.imgEdit.setOnClickListener {
            onEditClicked?.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.imgEdit.setOnClickListener(null)
    }

    init {
        // The view gives itself LinearLayout params that fill the parent's width and wrap its
        // height.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // isVisible set to false makes the icon GONE, so it takes no space when not selected.
        // Until setSelected is called, the icon keeps whatever visibility the layout gave it.
        binding.imgEdit.isVisible = selected
    }
}
