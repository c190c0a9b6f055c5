/*
 * Passes the given allergen strings to the repository to save as the user's allergens, without
 * filtering or checking them.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class SaveUserAllergiesInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<List<String>, Unit>() {
    override suspend fun execute(params: List<String>) {
        repository.saveUserAllergens(params)
    }
}
