/*
 * Turns the repository's stream of diets into a Flow of domain Diet lists, mapping each emitted
 * value with DietMapper as it passes through.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.DietMapper
import tech.torravel.fitapps_meal_planner.domain.model.Diet

class GetDietsFlowInteractor(
    private val repository: MealPlannerRepository,
) : InteractorFlowWithoutParams<List<Diet>>() {

    private val mapper = DietMapper()

    /**
     * This function does not suspend: nothing runs until the flow is collected, and the mapping
     * runs once per emission.
     */
    override fun execute(): Flow<List<Diet>> {
        return repository.getDietsFlow().map(mapper::map)
    }
}
