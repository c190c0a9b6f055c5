/*
 * Streams the user's planned meals for one date, converting each list the repository emits into
 * domain models through a mapper kept for the interactor's lifetime.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlow
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.UserPlannedMealsMapper
import tech.torravel.fitapps_meal_planner.domain.model.UserPlannedMeals

class GetUserPlannedMealsByDateFlowInteractor(
    private val repository: MealPlannerRepository,
) : InteractorFlow<LocalDate, List<UserPlannedMeals>>() {

    private val mapper = UserPlannedMealsMapper()

    /**
     * No sorting, deduplication or dispatcher change is applied, so the mapper's output is emitted
     * as is.
     */
    override fun execute(params: LocalDate): Flow<List<UserPlannedMeals>> {
        return repository.getUserPlansByDateFlow(
            date = params
        ).map {
            mapper.map(it)
        }
    }
}
