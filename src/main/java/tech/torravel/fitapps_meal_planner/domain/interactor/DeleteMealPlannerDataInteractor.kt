/*
 * Suspending use case with no parameters that asks the repository to clear all meal planner data
 * and returns nothing.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class DeleteMealPlannerDataInteractor(
    private val repository: MealPlannerRepository
) : InteractorWithoutParams<Unit>() {
    override suspend fun execute() {
        repository.clearAllData()
    }
}
