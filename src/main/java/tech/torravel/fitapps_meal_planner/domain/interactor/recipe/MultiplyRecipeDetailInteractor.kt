/*
 * Scales a recipe detail by a portion count. It multiplies the eight nutrient values and every
 * ingredient quantity by that count and returns a copy, so serving weight and other fields keep
 * their original values.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor.recipe

import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

class MultiplyRecipeDetailInteractor {

    operator fun invoke(recipe: RecipeDetail, portionCount: Int): RecipeDetail {
        val multipliedNutrients = recipe.nutrients.copy(
            calories = recipe.nutrients.calories * portionCount,
            fat = recipe.nutrients.fat * portionCount,
            saturatedFat = recipe.nutrients.saturatedFat * portionCount,
            carbs = recipe.nutrients.carbs * portionCount,
            sugar = recipe.nutrients.sugar * portionCount,
            fibre = recipe.nutrients.fibre * portionCount,
            protein = recipe.nutrients.protein * portionCount,
            salt = recipe.nutrients.salt * portionCount,
        )
        // For example, 150 g with a count of 2 becomes 300 g. A count of 0 zeroes every quantity,
        // and the measure is never changed.
        val multipliedIngredients = recipe.ingredients.map {
            it.copy(quantity = portionCount * it.quantity)
        }
        return recipe.copy(
            nutrients = multipliedNutrients,
            ingredients = multipliedIngredients
        )
    }

}
