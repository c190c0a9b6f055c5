/*
 * Streams the active meal plan as a domain Diet, converting each repository emission through one
 * DietMapper.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.DietMapper
import tech.torravel.fitapps_meal_planner.domain.model.Diet

class GetUserMealPlanFlowInteractor(
    private val repository: MealPlannerRepository,
) : InteractorFlowWithoutParams<Diet>() {

    private val mapper = DietMapper()

    override fun execute(): Flow<Diet> {
        // Null emissions are dropped before mapping, so collectors receive nothing while the
        // repository emits null and get no signal when a plan goes from present to absent.
        return repository
            .getActiveMealPlanFlow()
            .filterNotNull()
            .map { userMealPlan ->
                mapper.map(userMealPlan)
            }
    }
}
