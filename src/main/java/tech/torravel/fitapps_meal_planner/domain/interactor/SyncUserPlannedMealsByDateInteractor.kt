/*
 * Asks the repository to sync the user's planned meals for one date, passing both fields of
 * Parameters unchanged.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class SyncUserPlannedMealsByDateInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<SyncUserPlannedMealsByDateInteractor.Parameters, Unit>() {

    override suspend fun execute(params: Parameters) {
        // When calories is omitted it stays null, and the repository receives null as it is.
        repository.syncUserPlansByDate(params.date, params.calories)
    }

    class Parameters(
        val date: LocalDate,
        val calories: Long? = null,
    )
}
