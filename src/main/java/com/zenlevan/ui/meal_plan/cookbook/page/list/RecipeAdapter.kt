/*
 * Binds paged recipes into small recipe cards, shows a loading state for placeholder items and
 * forwards card taps to the supplied callback. Favourite changes made on screen are kept in a
 * position-keyed map that overrides each recipe's stored flag during binding. setFavorite writes
 * to that map and triggers a rebind. submitNewData empties it before passing a new PagingData to
 * the base adapter.
 */
package com.zenlevan.ui.meal_plan.cookbook.page.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.zenlevan.databinding.ItemRecipeSmallBinding
import com.zenlevan.util.extention.getColorDrawable
import com.zenlevan.util.extention.loadFromUrl
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_recyclerview.adapter.BasePagingDataAdapter
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder

class RecipeAdapter(
    private var onItemClick: (Recipe) -> Unit
) : BasePagingDataAdapter<Recipe>(DIFF_CALLBACK) {

    companion object {

        /**
         * Items match by id and contents by full equality, so a changed favourite flag or name
         * rebinds just that row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Recipe>() {

            override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Keys are adapter positions, not recipe ids, so an entry only holds for the list it was
     * written against.
     */
    private val isFavoritesTemp = mutableMapOf<Int, Boolean>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Recipe, *> {
        return RecipeViewHolder(
            onItemClicked = onItemClick,
            binding = ItemRecipeSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    suspend fun submitNewData(data: PagingData<Recipe>) {
        // Cleared first because positions in a new list may hold different recipes, which would
        // otherwise inherit stale favourite states.
        isFavoritesTemp.clear()
        submitData(data)
    }

    fun setFavorite(position: Int, isFavorite: Boolean) {
        isFavoritesTemp[position] = isFavorite
        notifyItemChanged(position)
    }

    inner class RecipeViewHolder(
        private val onItemClicked: (Recipe) -> Unit,
        binding: ItemRecipeSmallBinding
    ) : BaseViewHolder<Recipe, ItemRecipeSmallBinding>(binding = binding) {

        init {
            binding.root.setBackgroundResource(common.R.color.color_background)

            binding.root.setOnClickListener {
                recipe?.let {
                    onItemClicked(it)
                }
            }
        }

        /**
         * Returns null when reading item throws UninitializedPropertyAccessException, so taps and
         * swipes on a holder without an item are ignored.
         */
        val recipe: Recipe?
            get() = try {
                item
            } catch (e: UninitializedPropertyAccessException) {
                null
            }

        override fun bindView() {
            binding.root.apply {
                isLoading = false
                calories = item.nutrients.calories
                title = item.name
                isConsumed = false
                // A locally set value wins; without one, the recipe's own isFavourite is shown.
                isFavorites = isFavoritesTemp[bindingAdapterPosition] ?: item.isFavourite
                ivImage.loadFromUrl(
                    url = item.cover,
                    placeholder = context.getColorDrawable(common.R.color.gray_400)
                )
            }
        }

        override fun bindPlaceholder() {
            binding.root.isLoading = true
        }

        /**
         * Equality with RECIPE_STUB marks a placeholder, which bindPlaceholder renders as loading.
         */
        override fun isPlaceholder(item: Recipe): Boolean {
            return item == RECIPE_STUB
        }
    }
}
