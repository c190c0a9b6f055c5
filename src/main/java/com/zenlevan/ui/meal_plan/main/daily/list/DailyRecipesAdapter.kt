/*
 * Builds the rows of a daily meal plan list: meal headers with an optional refresh icon, and large
 * or small recipe cards. viewHolder inflates a binding and picks a holder for each item type,
 * passing each holder the click callback it needs. Both recipe holders share bindRecipe, which
 * fills a RecipeView and reports clicks with the recipe and its meal type. setItemUpdate redraws
 * one meal's recipe row with a payload, and bindRecipe turns that payload into a loading state.
 */
package com.zenlevan.ui.meal_plan.main.daily.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenlevan.databinding.ItemMealHeaderBinding
import com.zenlevan.databinding.ItemRecipeLargeBinding
import com.zenlevan.databinding.ItemRecipeSmallBinding
import com.zenlevan.domain.model.meal_planer.MealType
import com.zenlevan.ui.meal_plan.cookbook.page.list.RECIPE_STUB
import com.zenlevan.ui.meal_plan.widgets.RecipeView
import com.zenlevan.util.extention.getColorDrawable
import com.zenlevan.util.extention.loadFromUrl
import common.R
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_recyclerview.adapter.BaseViewHolder
import tech.torravel.fitapps_recyclerview.adapter.MultiTypeListAdapter

class DailyRecipesAdapter(
    private val onItemClicked: (Recipe, MealType) -> Unit,
    private val onRefreshIconClicked: (MealType) -> Unit
) : MultiTypeListAdapter<DailyRecipeItem, DailyRecipeItem.Type>(DailyRecipeItem.Type.values()) {

    override fun viewHolder(
        parent: ViewGroup,
        viewType: DailyRecipeItem.Type
    ): BaseViewHolder<out DailyRecipeItem, ViewBinding> {

        // Each branch has its own binding type; the base adapter holds them all as ViewBinding.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            DailyRecipeItem.Type.HEADER -> {
                val binding = ItemMealHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MealHeaderViewHolder(binding, onRefreshIconClicked)
            }

            DailyRecipeItem.Type.RECIPE_LARGE -> {
                val binding = ItemRecipeLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecipeLargeViewHolder(binding, onItemClicked)
            }

            DailyRecipeItem.Type.RECIPE_SMALL -> {
                val binding = ItemRecipeSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecipeSmallViewHolder(binding, onItemClicked)
            }
        } as BaseViewHolder<out DailyRecipeItem, ViewBinding>
    }

    /**
     * Marks the first recipe row of the given meal as updating. Header rows never match. For
     * example, with the rows [header, large BREAKFAST, header, small LUNCH], LUNCH gives index 3.
     * When no row matches, the index is -1 and nothing is notified.
     */
    fun setItemUpdate(meal: MealType) {
        currentList
            .indexOfFirst { (it is DailyRecipeItem.LargeRecipeItem && it.mealType == meal) ||
                (it is DailyRecipeItem.SmallRecipeItem && it.mealType == meal) }
            .takeIf { it != -1 }
            ?.let {
                // The payload makes the holder show only its loading state instead of rebinding
                // the recipe content.
                notifyItemChanged(it, ITEM_UPDATE_PAYLOAD)
            }
    }

    private abstract class RecipeViewHolder<T : Any, VB : ViewBinding>(
        binding: VB,
        private val onItemClicked: (Recipe, MealType) -> Unit
    ) : BaseViewHolder<T, VB>(binding) {

        /**
         * With the update payload present, only the loading flag is set and the method returns
         * early. The previous title, image and click listener stay as they were until a full bind
         * without the payload.
         */
        protected fun bindRecipe(view: RecipeView, recipeItem: DailyRecipeItem.RecipeItem) {
            if (payloads?.contains(ITEM_UPDATE_PAYLOAD) == true) {
                view.isLoading = true
                return
            }
            view.isLoading = false
            val recipe = recipeItem.recipe
            view.calories = recipe.getRecommendedServingSize()
            view.title = recipe.name
            view.isConsumed = recipeItem.isTracked
            view.isFavorites = recipe.isFavourite
            view.ivImage.loadFromUrl(recipe.cover, context.getColorDrawable(R.color.gray_400))
            // The listener is set again on every full bind, so it captures the recipe and meal of
            // the item bound now.
            itemView.setOnClickListener {
                onItemClicked(recipeItem.recipe, recipeItem.mealType)
            }
        }
    }

    private class RecipeLargeViewHolder(
        binding: ItemRecipeLargeBinding,
        onItemClicked: (Recipe, MealType) -> Unit
    ) : RecipeViewHolder<DailyRecipeItem.LargeRecipeItem, ItemRecipeLargeBinding>(binding, onItemClicked) {

        /**
         * A recipe equal to RECIPE_STUB counts as a placeholder. This holder's placeholder binding
         * only turns on loading.
         */
        override fun isPlaceholder(item: DailyRecipeItem.LargeRecipeItem): Boolean {
            return item.recipe == RECIPE_STUB
        }

        override fun bindView() {
            bindRecipe(binding.root, item)
        }

        override fun bindPlaceholder() {
            binding.root.isLoading = true
        }
    }

    private class RecipeSmallViewHolder(
        binding: ItemRecipeSmallBinding,
        onItemClicked: (Recipe, MealType) -> Unit
    ) : RecipeViewHolder<DailyRecipeItem.SmallRecipeItem, ItemRecipeSmallBinding>(binding, onItemClicked) {

        /**
         * Same stub check as the large card, so both card sizes treat a stub recipe alike.
         */
        override fun isPlaceholder(item: DailyRecipeItem.SmallRecipeItem): Boolean {
            return item.recipe == RECIPE_STUB
        }

        override fun bindView() {
            bindRecipe(binding.root, item)
        }

        override fun bindPlaceholder() {
            binding.root.isLoading = true
        }
    }

    class MealHeaderViewHolder(
        binding: ItemMealHeaderBinding,
        private val onRefreshIconClicked: (MealType) -> Unit
    ) : BaseViewHolder<DailyRecipeItem.HeaderItem, ItemMealHeaderBinding>(binding) {

        /**
         * The listener is set once, but it reads item when clicked, so it reports the meal type of
         * whichever header is bound at that moment.
         */
        init {
            binding.ivRefresh.setOnClickListener {
              onRefreshIconClicked(item.mealType)
            }
        }

        override fun bindView() {
            binding.tvTitle.text = item.title
            // GONE also removes the icon's space when the meal cannot be changed.
            binding.ivRefresh.visibility = if (item.canChange) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * setItemUpdate sends this key and bindRecipe looks for it, so both sides rely on the same
         * constant.
         */
        private const val ITEM_UPDATE_PAYLOAD = "item_update_payload"
    }
}
