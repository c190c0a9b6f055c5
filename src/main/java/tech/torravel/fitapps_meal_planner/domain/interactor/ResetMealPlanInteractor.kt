/*
 * Clears the user's planned meals through the repository. It takes no parameters and returns Unit
 * once the suspending call finishes.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class ResetMealPlanInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Unit>() {
    override suspend fun execute() {
        repository.clearUserPlannedMeals()
    }
}
