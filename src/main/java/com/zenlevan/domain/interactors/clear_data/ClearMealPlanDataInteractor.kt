/*
 * Wipes meal-plan data in two steps: first all stored meal-plan preferences, then the meal
 * planner's own data through its delete interactor; it suspends, so it must run in a coroutine.
 */
package com.zenlevan.domain.interactors.clear_data

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor

class ClearMealPlanDataInteractor @Inject constructor(
    private val mealPlanPrefsManager: MealPlanPrefsManager,
    private val deleteMealPlannerDataInteractor: DeleteMealPlannerDataInteractor,
) {
    suspend operator fun invoke() {
        mealPlanPrefsManager.clearAll()
        // Runs only after clearAll returns, so an exception there skips this step.
        deleteMealPlannerDataInteractor()
    }
}
