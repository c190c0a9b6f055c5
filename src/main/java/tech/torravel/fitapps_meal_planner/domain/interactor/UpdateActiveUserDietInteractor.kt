/*
 * Marks the user diet with the given id as active or inactive by passing both Params fields to the
 * repository in one suspending call.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class UpdateActiveUserDietInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<UpdateActiveUserDietInteractor.Params, Unit>() {

    override suspend fun execute(params: Params) {
        repository.updateActiveUserDiet(params.id, params.isActive)
    }

    class Params(
        val id: Int,
        val isActive: Boolean
    )
}
