/*
 * Shows one recipe as a large card by implementing RecipeView on top of views inflated from
 * ViewRecipeLargeBinding. Each setter updates its view before storing the backing field, so
 * reading a property returns the last value applied. Loading swaps the content layout for a
 * shimmer placeholder, and clicks are routed to the content layout rather than to the frame
 * itself.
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
import com.zenlevan.databinding.ViewRecipeLargeBinding
import common.R
import tech.torravel.fitapps_core_android.extention.setText

class RecipeLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), RecipeView {

    /**
     * The two-argument inflate attaches the layout's children directly to this frame while the
     * view is being constructed.
     */
    private val binding = ViewRecipeLargeBinding.inflate(LayoutInflater.from(context), this)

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

    override var isLoading: Boolean = false
        set(value) {
            applyLoadingState(value)
            field = value
        }

    /**
     * Overridden so the listener sits on the content layout; while loading, that layout is
     * invisible and does not receive taps, so taps on the placeholder do not reach the listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.layoutContent.setOnClickListener(l)
    }

    private fun applyLoadingState(isLoading: Boolean) {
        // isInvisible rather than isGone keeps the content measured, so the card keeps its size
        // while the shimmer is shown.
        binding.layoutContent.isInvisible = isLoading
        binding.layoutShimmer.isVisible = isLoading
        if (isLoading) {
            binding.layoutShimmer.showShimmer(true)
        } else {
            binding.layoutShimmer.hideShimmer()
        }
    }

}
