/*
 * Shows ingredients as RecyclerView rows with a name and a cover image, and shows shimmer
 * placeholders for entries equal to Ingredient.EMPTY. On attach the adapter submits seven
 * placeholders, which a later submitList of real ingredients replaces. bindView and
 * bindPlaceholder each set both the shimmer and the content container, so a recycled holder ends
 * up in the right state either way.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenlevan.databinding.ItemImageIngredientBinding
import com.zenlevan.util.extention.loadFromUrl
import tech.torravel.fitapps_meal_planner.domain.model.Ingredient
import tech.torravel.fitapps_recyclerview.adapter.BaseListAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder
import tech.torravel.fitapps_recyclerview.adapter.diff.BaseDiffCallback

class IngredientAdapter : BaseListAdapter<Ingredient>(DIFF_CALLBACK) {

    override fun viewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out Ingredient, *> = IngredientHolder(
        ItemImageIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class IngredientHolder(
        binding: ItemImageIngredientBinding
    ) : BaseViewHolder<Ingredient, ItemImageIngredientBinding>(binding) {

        override fun bindView() {
            // Stop and hide the shimmer before revealing the content, since this holder may
            // previously have shown a placeholder.
            binding.shimmer.stopShimmer()
            binding.shimmer.isGone = true
            binding.llContainer.isVisible = true
            binding.tvName.text = item.name
            binding.ivCover.loadFromUrl(item.cover)
        }

        override fun bindPlaceholder() {
            binding.shimmer.isVisible = true
            binding.shimmer.showShimmer(true)
            // Only the container is hidden here, so name and cover from an earlier bind remain set
            // but not visible.
            binding.llContainer.isGone = true
        }

        // Placeholders are recognised by equality with the EMPTY instance, not by their position.
        override fun isPlaceholder(item: Ingredient): Boolean {
            return item == Ingredient.EMPTY
        }
    }

    /**
     * This runs on every attach, replacing whatever list is current with the placeholders.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Show shimmer placeholders until real ingredients are submitted
        submitList(List(7) { Ingredient.EMPTY })
    }

    companion object {
        private val DIFF_CALLBACK =
            object : BaseDiffCallback<Ingredient>() {
                override fun areItemsTheSame(oldItem: Ingredient, newItem: Ingredient): Boolean {
                    // All seven placeholders share EMPTY's id, so the differ treats them as the
                    // same item.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Ingredient,
                    newItem: Ingredient
                ): Boolean {
                    return super.areContentsTheSame(oldItem, newItem)
                }
            }
    }
}
