/*
 * Fetches one recipe by numeric id from the repository and converts the result into a
 * RecipeDetail.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.RecipeDetailMapper
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

class GetRecipeByIdInteractor(
    private val repository: MealPlannerRepository
) : Interactor<Int, RecipeDetail>() {

    private val mapper = RecipeDetailMapper()

    override suspend fun execute(params: Int): RecipeDetail {
        // Repository errors are not caught here, so they reach the caller of execute.
        return mapper.map(repository.getRecipeById(params))
    }
}
