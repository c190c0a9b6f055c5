/*
 * Common contract for recipe cards, so callers can fill either card size through the same
 * properties.
 */
package com.zenlevan.ui.meal_plan.widgets

import android.widget.ImageView

interface RecipeView {

    var title: String
    var calories: Double

    val ivImage: ImageView

    var isFavorites: Boolean

    var isConsumed: Boolean

    var isLoading: Boolean

}
