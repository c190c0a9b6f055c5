/*
 * Streams the ids of recipes saved for a given date, passing the date straight to the repository
 * and returning its Flow unchanged.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlow
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class GetSavedRecipeIdsByDateFlowInteractor(
    private val repository: MealPlannerRepository
) : InteractorFlow<LocalDate, List<Int>>() {

    override fun execute(params: LocalDate): Flow<List<Int>> {
        return repository.getSavedRecipesIdByDateFlow(params)
    }
}
