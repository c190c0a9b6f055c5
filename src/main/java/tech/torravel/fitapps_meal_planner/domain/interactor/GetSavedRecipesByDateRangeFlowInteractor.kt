/*
 * Watches saved recipes within an inclusive date range, maps them to domain models sorted by
 * creation time, and skips any list equal to the previous one, with the upstream work moved onto
 * Dispatchers.Default.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.SavedRecipeMapper
import tech.torravel.fitapps_meal_planner.domain.model.SavedRecipe

internal class GetSavedRecipesByDateRangeFlowInteractor(
    private val repository: MealPlannerRepository,
) {

    private val mapper = SavedRecipeMapper()

    operator fun invoke(
        startInclusive: LocalDate,
        endInclusive: LocalDate,
    ): Flow<List<SavedRecipe>> {
        // sortedBy is stable, so recipes sharing a createdAt keep the mapper's order.
        return repository
            .getSavedRecipesByDateRangeFlow(startInclusive, endInclusive)
            .map { entities -> mapper.map(entities).sortedBy { recipe -> recipe.createdAt } }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
    }
}
