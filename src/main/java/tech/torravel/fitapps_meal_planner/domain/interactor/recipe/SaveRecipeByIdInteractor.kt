/*
 * Loads a recipe by id from the repository and maps the stored entity to a recipe detail. It then
 * hands that detail, with the date, meal type and servings, to the save interactor. Both the
 * lookup and the save run inside the suspending invoke, so callers must call it from a coroutine.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor.recipe

import java.time.LocalDate
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.mapper.RecipeDetailMapper

class SaveRecipeByIdInteractor(
    private val repository: MealPlannerRepository,
    private val saveRecipeInteractor: SaveRecipeInteractor,
) {
    private val mapper = RecipeDetailMapper()

    suspend operator fun invoke(date: LocalDate, mealType: String, servings: Double, recipeId: Int) {
        val recipeEntity = repository.getRecipeById(recipeId)
        val recipeDetail = mapper.map(recipeEntity)
        val params = SaveRecipeInteractor.Params(date, mealType, servings, recipeDetail)
        saveRecipeInteractor.invoke(params)
    }
}
