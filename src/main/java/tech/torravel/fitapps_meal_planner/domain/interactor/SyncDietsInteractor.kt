/*
 * Triggers the repository's diet sync with no parameters and returns Unit once the suspending call
 * completes.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class SyncDietsInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Unit>() {
    override suspend fun execute() {
        repository.syncDiets()
    }
}
