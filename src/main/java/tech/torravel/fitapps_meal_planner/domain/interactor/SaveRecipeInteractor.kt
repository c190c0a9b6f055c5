/*
 * Stores one recipe as a planned meal for a given date. It builds a saved-recipe entity from the
 * recipe's nutrients, the meal type and the servings, then passes it to the repository as a
 * one-element list.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import java.util.UUID
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

class SaveRecipeInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<SaveRecipeInteractor.Params, Unit>() {
    override suspend fun execute(
        params: Params
    ) {
        // Reuses the id of an existing saved entry for this date and recipe, so a repeat save
        // keeps the same id. Otherwise it uses a new random UUID.
        val cacheId = repository.getSavedRecipeIdByDateAndId(
            date = params.date,
            recipeId = params.recipe.id
        ) ?: UUID.randomUUID().toString()

        val entity = SavedRecipeEntity(
            id = cacheId,
            foodId = params.recipe.id,
            type = "recipe",
            name = params.recipe.name,
            mealType = params.mealType,
            protein = params.recipe.nutrients.protein,
            calories = params.recipe.nutrients.calories,
            carbs = params.recipe.nutrients.carbs,
            fat = params.recipe.nutrients.fat,
            servings = params.servings,
            createdAt = params.date.toString(),
            date = params.date.toString(),
        )
        repository.saveRecipes(listOf(entity))
    }

    class Params(
        val date: LocalDate,
        val mealType: String,
        val servings: Double,
        val recipe: RecipeDetail,
    )
}
