/*
 * Models the rows of the daily meal-plan list: a meal header, plus small or large recipe rows,
 * each tagged with its Type constant, which is passed to Item. Both recipe sizes implement
 * RecipeItem, so callers can read recipe, meal type and tracked state without checking size.
 */
package com.zenlevan.ui.meal_plan.main.daily.list

import com.zenlevan.domain.model.meal_planer.MealType
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_recyclerview.adapter.model.Item

sealed class DailyRecipeItem(type: Type) : Item(type, type) {

    data class HeaderItem(
        val mealType: MealType,
        val canChange: Boolean = true
    ) : DailyRecipeItem(Type.HEADER) {
        /**
         * Being a body property, it is computed once at construction and left out of equals and
         * hashCode.
         */
        val title = mealType.localizedName
    }

    interface RecipeItem {
        val recipe: Recipe
        val mealType: MealType
        val isTracked: Boolean
    }

    data class SmallRecipeItem(
        override val mealType: MealType,
        override val recipe: Recipe,
        override val isTracked: Boolean
    ) : DailyRecipeItem(Type.RECIPE_SMALL), RecipeItem

    data class LargeRecipeItem(
        override val mealType: MealType,
        override val recipe: Recipe,
        override val isTracked: Boolean
    ) : DailyRecipeItem(Type.RECIPE_LARGE), RecipeItem

    enum class Type {
        HEADER,
        RECIPE_SMALL,
        RECIPE_LARGE
    }
}
