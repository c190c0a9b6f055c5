/*
 * Searches recipes by a query string. It reads the current recipe wave, loads matching recipes
 * with that wave, and maps the API items to domain recipes.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.RecipeFromApiModelMapper
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

class SearchRecipesInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<String, List<Recipe>>() {

    private val mapper = RecipeFromApiModelMapper()

    override suspend fun execute(params: String): List<Recipe> {
        val recipeWave = repository.getRecipesWave()

        // Only page 1 is requested, at 20 per page, with null as the second argument.
        return mapper.map(
            repository.loadRecipes(
                params,
                null,
                page = 1,
                perPage = 20,
                wave = recipeWave,
            ).items
        )
    }
}
