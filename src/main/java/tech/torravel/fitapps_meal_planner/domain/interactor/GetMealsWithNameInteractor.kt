/*
 * Loads all meal types from the repository in one suspend call and maps the whole list to
 * MealWithName models. It uses a single mapper kept for the interactor's lifetime.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.MealWithNameMapper
import tech.torravel.fitapps_meal_planner.domain.model.MealWithName

class GetMealsWithNameInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<List<MealWithName>>() {
    private val mapper = MealWithNameMapper()
    override suspend fun execute(): List<MealWithName> {
        // Unlike the flow interactors, this returns one snapshot and does not react to later
        // changes.
        return mapper.map(repository.getAllMealTypes())
    }
}
