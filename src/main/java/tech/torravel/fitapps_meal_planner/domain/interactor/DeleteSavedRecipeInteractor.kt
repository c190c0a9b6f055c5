/*
 * Deletes the saved recipe identified by both a date and a numeric recipe id, unlike the by-id
 * interactor, which takes only a string id.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class DeleteSavedRecipeInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<DeleteSavedRecipeInteractor.Params, Unit>() {

    override suspend fun execute(params: Params) {
        repository.deleteSavedRecipe(params.date, params.recipeId)
    }

    /**
     * Plain holder for the two required values; it has no equals or hashCode of its own.
     */
    class Params(
        val date: LocalDate,
        val recipeId: Int,
    )
}
