/*
 * Replaces the recipe in one meal slot of the plan, found by date and meal type, by passing Params
 * to the repository.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class UpdateMealPlanRecipeInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<UpdateMealPlanRecipeInteractor.Params, Unit>() {

    override suspend fun execute(params: Params) {
        repository.updateMealPlanRecipe(params.date, params.mealType, params.recipeId)
    }

    /**
     * mealType is a free string passed through as it is, with no check against known meal types
     * here.
     */
    class Params(
        val date: LocalDate,
        val mealType: String,
        val recipeId: Int
    )
}
