/*
 * Turns a DietState into the Epoxy model list for the diet screen: a favorites section, then one
 * titled horizontal carousel per recipe category. The favorites header is always present, followed
 * by either an empty placeholder or a grid carousel of favorite cards. Each category row ends with
 * a see-more card. Click lambdas read the listener field only when a click happens, so the
 * listener can be set before or after models are built, and clicks are dropped while it is null.
 */
package com.zenlevan.ui.diet

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.zenlevan.domain.model.diet.DietState
import com.zenlevan.domain.model.diet.RecipeCategory
import com.zenlevan.domain.model.diet.RecipeItem
import com.zenlevan.ui.diet.model.CategoryTitleModel
import com.zenlevan.ui.diet.model.FavoriteEmptyModel
import com.zenlevan.ui.diet.model.FavoriteHeaderModel
import com.zenlevan.ui.diet.model.FavoriteItemModel
import com.zenlevan.ui.diet.model.RecipeItemModel
import com.zenlevan.ui.diet.model.SeeMoreModel

class DietController(
    private val favoritePadding: Carousel.Padding,
    private val recipePadding: Carousel.Padding
) : TypedEpoxyController<DietState>() {

    interface DietEventListener {
        fun onSeeMoreClick(category: RecipeCategory)
        fun onFavoriteHeaderClick()
        fun onRecipeClick(view: View, recipeItem: RecipeItem)
    }

    private var onDietEvent: DietEventListener? = null

    /**
     * Favorites are added before recipes, so they always appear above the category rows.
     */
    override fun buildModels(data: DietState) {
        addFavorites(data.favorites)
        addRecipes(data.recipes)
    }

    private fun addFavorites(favoriteItems: List<RecipeItem>) {
        FavoriteHeaderModel()
            .id("favorite_title")
            .hasFavorites(favoriteItems.isNotEmpty())
            .clickListener { _ -> onDietEvent?.onFavoriteHeaderClick() }
            .addTo(this)
        // The header is added in both cases; only the section below it switches between the
        // placeholder and the carousel.
        if (favoriteItems.isEmpty()) {
            FavoriteEmptyModel()
                .id("favorite_empty")
                .addTo(this)
        } else {
            val favoriteModels = favoriteItems.map { favoriteItem ->
                FavoriteItemModel()
                    .id("favorite_${favoriteItem.id}")
                    .recipeId(favoriteItem.id)
                    .title(favoriteItem.title)
                    .imageUrl(favoriteItem.imageUrl)
                    .subtitle(favoriteItem.subtitle)
                    .clickListener { view -> onDietEvent?.onRecipeClick(view, favoriteItem) }
            }
            // The onBind cast requires this carousel to use a GridLayoutManager; any other layout
            // manager throws ClassCastException on bind.
            FavoritesCarouselModel()
                .id("favorites")
                .onBind { _, view, _ ->
                    val layoutManager = view.layoutManager as GridLayoutManager
                    // One span for a single favorite, two spans otherwise
                    val span = if (favoriteItems.size == 1) 1 else 2
                    // The span count is written only when it differs, e.g. going from three
                    // favorites to one drops it from 2 to 1 on the next bind.
                    if (span != layoutManager.getSpanCount()) {
                        layoutManager.spanCount = span
                    }
                }
                .padding(favoritePadding)
                .heightRatio(1.05f)
                .models(favoriteModels)
                .addTo(this)
        }
    }

    private fun addRecipes(
        recipeItems: List<RecipeItem>
    ) {
        // groupBy keeps keys in order of first appearance, so items [A in 1, B in 2, C in 1] give
        // rows 1:[A, C] and 2:[B], and every group holds at least one item.
        val categoriesMap = recipeItems.groupBy { recipeItem -> recipeItem.categoryId }
        categoriesMap.forEach { entry ->
            val categoryRecipeItems = entry.value
            // first() cannot fail because groups are never empty; the category and the row title
            // both come from the group's first item.
            val category = categoryRecipeItems.first().category
            CategoryTitleModel()
                .id("category_title_${category.id}.id")
                .title(categoryRecipeItems.first().subtitle)
                .addTo(this)
            categoryRecipeItems.map { recipeItem ->
                RecipeItemModel()
                    .id("recipe_${recipeItem.id}")
                    .recipeId(recipeItem.id)
                    .title(recipeItem.title)
                    .imageUrl(recipeItem.imageUrl)
                    .isFavorite(recipeItem.isFavorite)
                    .clickListener { view -> onDietEvent?.onRecipeClick(view, recipeItem) }
            }.toMutableList<EpoxyModel<*>>().apply {
                // The see-more card is appended after the recipe cards, so it always sits at the
                // end of each category carousel.
                add(
                    SeeMoreModel()
                        .id("see_more_for_category_${category.name}.id")
                        .category(categoryRecipeItems.first().category)
                        .clickListener { _ -> onDietEvent?.onSeeMoreClick(category) }
                )
            }
            .let { categoryRecipeItems ->
                CarouselModel_()
                    .id("carousel_${entry}.id")
                    .padding(recipePadding)
                    .numViewsToShowOnScreen(1.05f)
                    .models(categoryRecipeItems)
                    .addTo(this)
            }
        }
    }

    /**
     * Replaces any earlier listener without requesting a rebuild; existing models use the new
     * listener on their next click.
     */
    fun setOnItemCLickListener(listener: DietEventListener) {
        onDietEvent = listener
    }
}
