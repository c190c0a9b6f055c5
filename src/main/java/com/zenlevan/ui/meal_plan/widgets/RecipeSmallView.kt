/*
 * Compact counterpart of RecipeLargeView with the same RecipeView property handling, plus an
 * optional check mark. isChecked has three states: null hides the mark, while true or false shows
 * it with its selected state set to match. The check mark gets its own listener through
 * setOnCheckedClickListener. The regular click listener is not redirected, so it stays on the
 * frame itself.
 */
package com.zenlevan.ui.meal_plan.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenlevan.core.extensions.toKcal
import com.zenlevan.databinding.ViewRecipeSmallBinding
import common.R
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.setText
import tech.torravel.fitapps_core_android.utils.increaseTouchArea

class RecipeSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), RecipeView {

    private val binding = ViewRecipeSmallBinding.inflate(LayoutInflater.from(context), this)

    override var title: String = ""
        set(value) {
            binding.tvTitle.text = value
            field = value
        }

    override var calories: Double = 0.0
        set(value) {
            binding.tvCalories.setText(R.string.units_kcal, value.toKcal())
            field = value
        }

    override val ivImage: AppCompatImageView
        get() = binding.ivRecipe

    override var isFavorites: Boolean = false
        set(value) {
            binding.ivIsFavorite.isVisible = value
            field = value
        }

    override var isConsumed: Boolean = false
        set(value) {
            binding.vIsConsumed.isVisible = value
            field = value
        }

    /**
     * Not part of RecipeView, so callers need the concrete type. The setter does not run for the
     * initial null, so the mark keeps its layout-declared visibility until the first assignment.
     */
    var isChecked: Boolean? = null
        set(value) {
            applyIsChecked(value)
            field = value
        }

    override var isLoading: Boolean = false
        set(value) {
            applyLoadingState(value)
            field = value
        }

    fun setOnCheckedClickListener(listener: () -> Unit) {
        // Passes 32 dp, converted to pixels, to increaseTouchArea before the listener is attached.
        binding.ivChecked.increaseTouchArea(32.dpToPx())
        // The clicked view is dropped, so the listener takes no arguments.
        binding.ivChecked.setOnClickListener { listener() }
    }

    private fun applyLoadingState(isLoading: Boolean) {
        binding.layoutContent.isInvisible = isLoading
        binding.layoutShimmer.isVisible = isLoading
        if (isLoading) {
            binding.layoutShimmer.showShimmer(true)
        } else {
            binding.layoutShimmer.hideShimmer()
        }
    }

    /**
     * For example, false shows the mark unselected. Setting null afterwards only hides it and
     * leaves isSelected as it was, so a later true or false shows it again with the new state.
     */
    private fun applyIsChecked(value: Boolean?) = with(binding.ivChecked) {
        when (value) {
            null -> isVisible = false
            else -> {
                isVisible = true
                isSelected = value
            }
        }
    }

}
