/*
 * Runs the repository's user plan range sync without parameters and returns Unit once that
 * suspending call has finished.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class SyncUserPlanRangeInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Unit>() {
    override suspend fun execute() {
        repository.syncUserPlanRange()
    }
}
