/*
 * Asks the repository to sync saved recipes for the single date passed in, and returns Unit when
 * that call completes.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class SyncSavedRecipeByDateInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<LocalDate, Unit>() {
    override suspend fun execute(params: LocalDate) {
        repository.syncSavedRecipesByDate(params)
    }
}
