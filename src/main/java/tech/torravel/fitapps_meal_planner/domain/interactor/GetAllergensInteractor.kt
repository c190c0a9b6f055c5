/*
 * Loads the allergens from the repository in a suspending call and converts them into domain
 * Allergen objects with AllergenMapper, returning the mapped list.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.AllergenMapper
import tech.torravel.fitapps_meal_planner.domain.model.Allergen

class GetAllergensInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<List<Allergen>>() {

    /**
     * One mapper is created per interactor and reused on every execution.
     */
    private val allergyMapper = AllergenMapper()

    override suspend fun execute(): List<Allergen> {
        val result = repository.loadAllergens().let(allergyMapper::map)
        return result
    }
}
