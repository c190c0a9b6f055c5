/*
 * Passes an optional integer to the repository's recipes wave update; invoke is a plain call that
 * does not suspend, and null is passed through unchanged.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.sync.InteractorSync
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class UpdateRecipesWaveInteractor(
    val repository: MealPlannerRepository,
) : InteractorSync<Int?, Unit> {

    override fun invoke(params: Int?) {
        repository.updateRecipesWave(params)
    }
}
