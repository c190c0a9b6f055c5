/*
 * Configures swipe actions on cookbook recipe rows by giving the base SwipeController a button
 * width and, for each row, a colour and an icon. Both are chosen from the recipe's stored
 * isFavourite flag, read through the RecipeAdapter holder. Rows without a recipe get null for
 * both.
 */
package com.zenlevan.ui.meal_plan.cookbook.page.list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.zenlevan.components.legacy.SwipeController
import com.zenlevan.core.extensions.android.setTintColor
import com.zenlevan.util.extention.getDrawableCompat
import common.R
import tech.torravel.fitapps_core_android.extention.getCompatColor
import tech.torravel.fitapps_core_android.extention.getDimensPixel
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

/**
 * Only RecipeAdapter holders carry a recipe; any other holder, or one whose item can't be read,
 * yields null.
 */
private fun extractRecipe(viewHolder: RecyclerView.ViewHolder): Recipe? {
    return if (viewHolder is RecipeAdapter.RecipeViewHolder) {
        viewHolder.recipe
    } else {
        null
    }
}

/**
 * The tap wrapper reports absoluteAdapterPosition, not the position the base class passes. Taps on
 * rows without a recipe, or with no listener, do nothing.
 */
class RecipeSwipeController(
    context: Context,
    clickListener: ((Int, Recipe) -> Unit)? = null
) : SwipeController(
    12,
    clickListener = { position, viewHolder ->
        extractRecipe(viewHolder)?.let { recipe ->
            clickListener?.invoke(viewHolder.absoluteAdapterPosition, recipe)
        }
    }
) {
    override val buttonWidth = context.resources.getDimension(R.dimen.recipe_library_panel_btn_width)
    private val colorFavorite = context.getCompatColor(R.color.green)
    private val colorUnFavorite = context.getCompatColor(R.color.red)

    // Both icons are rendered to bitmaps once, at dimension-resource sizes. The !! throws if a
    // drawable can't be loaded.
    private val favoriteBitmap = context.getDrawableCompat(R.drawable.ic_favorite_filled_green)!!
        .toBitmap(
            width = context.getDimensPixel(R.dimen.recipe_library_favorite_icon_size),
            height = context.getDimensPixel(R.dimen.recipe_library_favorite_icon_size)
        ).apply {
            // Only the favourite icon gets the white tint.
            setTintColor(Color.WHITE)
        }

    private val unfavoriteBitmap = context.getDrawableCompat(R.drawable.ic_unfavorite)!!
        .toBitmap(
            width = context.getDimensPixel(R.dimen.recipe_library_unfavorite_icon_size),
            height = context.getDimensPixel(R.dimen.recipe_library_unfavorite_icon_size),
        )

    override fun getBackgroundColor(viewHolder: RecyclerView.ViewHolder): Int? {
        val recipe = extractRecipe(viewHolder) ?: return null
        // A recipe already marked favourite gets the red background; any other recipe gets green.
        return if (recipe.isFavourite) colorUnFavorite else colorFavorite
    }

    override fun getIcon(viewHolder: RecyclerView.ViewHolder): Bitmap? {
        val recipe = extractRecipe(viewHolder) ?: return null
        return if (recipe.isFavourite) unfavoriteBitmap else favoriteBitmap
    }
}
