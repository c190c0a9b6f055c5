/*
 * Exposes the repository's recipe wave as a Flow of nullable Ints, returned directly on invoke
 * without suspending or transforming it.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import kotlinx.coroutines.flow.Flow

import tech.torravel.fitapps_arch.interactor.sync.InteractorWithoutParamsSync
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class GetRecipesWaveFlowInteractor(
    val repository: MealPlannerRepository
) : InteractorWithoutParamsSync<Flow<Int?>> {

    override operator fun invoke() = repository.getRecipesWaveFlow()
}
