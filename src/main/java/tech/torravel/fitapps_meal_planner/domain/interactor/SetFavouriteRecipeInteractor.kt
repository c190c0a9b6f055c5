/*
 * Sets or clears a recipe's favourite flag by passing the recipe id and the new Boolean to the
 * repository's update call.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class SetFavouriteRecipeInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<SetFavouriteRecipeInteractor.Params, Unit>() {
    override suspend fun execute(
        params: Params
    ) {
        repository.updateRecipe(params.recipeId, params.isFavourite)
    }

    class Params(val recipeId: Int, val isFavourite: Boolean)
}
