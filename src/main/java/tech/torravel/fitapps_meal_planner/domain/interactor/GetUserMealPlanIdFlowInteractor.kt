/*
 * Passes the repository's stream of the active meal plan id through unchanged, null values
 * included, as a parameterless flow interactor.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import kotlinx.coroutines.flow.Flow

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class GetUserMealPlanIdFlowInteractor(
    private val repository: MealPlannerRepository,
) : InteractorFlowWithoutParams<Int?>() {

    override fun execute(): Flow<Int?> {
        return repository.getActiveMealPlanIdFlow()
    }
}
