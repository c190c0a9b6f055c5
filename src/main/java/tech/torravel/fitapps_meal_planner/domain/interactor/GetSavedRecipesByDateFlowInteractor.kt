/*
 * Streams the recipes saved for a given date as domain SavedRecipe models.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlow
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.SavedRecipeMapper
import tech.torravel.fitapps_meal_planner.domain.model.SavedRecipe

class GetSavedRecipesByDateFlowInteractor(
    private val repository: MealPlannerRepository
) : InteractorFlow<LocalDate, List<SavedRecipe>>() {

    private val mapper = SavedRecipeMapper()

    override fun execute(params: LocalDate): Flow<List<SavedRecipe>> {
        // Each emitted list is mapped whole by SavedRecipeMapper, so every repository emission
        // yields one converted list, and mapping runs only when the Flow is collected.
        return repository.getSavedRecipesByDateFlow(params).map { mapper.map(it) }
    }
}
