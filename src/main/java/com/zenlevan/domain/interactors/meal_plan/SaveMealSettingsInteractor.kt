/*
 * Stores the chosen meal types as today's meal settings, keeping only each type's key, and then
 * resets the meal plan.
 */
package com.zenlevan.domain.interactors.meal_plan

import com.zenlevan.data.repository.MealRepository
import com.zenlevan.domain.model.meal_planer.MealType
import java.time.LocalDate
import javax.inject.Inject
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor

class SaveMealSettingsInteractor @Inject constructor(
    private val repository: MealRepository,
    private val resetMealPlanInteractor: ResetMealPlanInteractor,
) : Interactor<List<MealType>, Unit>() {
    override suspend fun execute(params: List<MealType>) {
        repository.saveUserMealSettings(LocalDate.now(), params.map { it.key })
        // The reset runs only after the save returns; an exception from the save skips it.
        resetMealPlanInteractor()
    }
}
