/*
 * Filter item widget showing a title and an icon, inflated from ViewFilterItemBinding into this
 * ConstraintLayout. Each property reads from and writes to tvTitle or ivMealIcon directly, so
 * those child views hold all the state. The init block applies the title, text appearance and
 * image from the ItemFilterView styleable attributes. Title colour and image tint can be set only
 * through their properties.
 */
package tech.torravel.fitapps_meal_planner.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import tech.torravel.fitapps_meal_planner.R
import tech.torravel.fitapps_meal_planner.databinding.ViewFilterItemBinding

class ItemFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFilterItemBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    var titleTextColorStateList: ColorStateList?
        get() = binding.tvTitle.textColors
        set(value) {
            binding.tvTitle.setTextColor(value)
        }

    var titleTextAppearanceRes: Int = 0
        set(value) {
            binding.tvTitle.setTextAppearance(value)
        }

    var image: Drawable?
        get() = binding.ivMealIcon.drawable
        set(value) {
            binding.ivMealIcon.setImageDrawable(value)
        }

    var imageTint: ColorStateList?
        get() = binding.ivMealIcon.imageTintList
        set(value) {
            binding.ivMealIcon.imageTintList = value
        }

    init {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ItemFilterView, defStyleAttr, 0)

        // An absent title attribute yields null, which leaves the title text empty.
        title = typedArray.getString(R.styleable.ItemFilterView_title)
        titleTextAppearanceRes =
            typedArray.getResourceId(R.styleable.ItemFilterView_titleTextAppearanceRes, 0)
        image = typedArray.getDrawable(R.styleable.ItemFilterView_image)
        // Recycling releases the TypedArray, so it must come after the last attribute is read.
        typedArray.recycle()
    }
}
