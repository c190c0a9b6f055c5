/*
 * Deletes one saved recipe, given its string id, through the repository's list-based delete.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class DeleteSavedRecipeByIdInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<String, Unit>() {

    override suspend fun execute(params: String) {
        // The id goes in a one-element list so the list-based delete can be reused; the id is not
        // checked here.
        repository.deleteSavedRecipes(listOf(params))
    }
}
