/*
 * Loads the user's allergen names from the repository through a parameterless suspending
 * interactor, handing Dispatchers.IO to its base class.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import kotlinx.coroutines.Dispatchers

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class GetUserAllergiesInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<List<String>>(Dispatchers.IO) {

    override suspend fun execute(): List<String> {
        return repository.loadUserAllergens()
    }
}
